/*
 * Keeps the timing state for the breast-feeding form by mirroring LiveData from a bound
 * CountingService into its own MediatorLiveData fields. It also starts or stops per-side counting
 * on that service. serviceConnection wires the mirrors when the service connects and drops the
 * service reference on disconnect. toggleCounting acts only while a service is held, so calls made
 * before a connection, after a disconnect, or after onCleared do nothing. The save and delete use
 * cases are held for callers, and navigateHome exposes the navigation event as LiveData.
 */
package alnotro.hai.babycare.ui.main.home.feeding.breast;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import domain.interactor.food.DeleteBreastUseCase;
import domain.interactor.food.SaveBreastRecordUseCase;
import app.ui.home.feeding.breast.CountingTickerAction;
import app.babycare.android.ui.main.home.feeding.breast.SyncCombinedTime;
import app.babycare.android.ui.main.home.feeding.breast.SyncLeftRunning;
import app.babycare.android.ui.main.home.feeding.breast.SyncLeftSeconds;
import app.babycare.android.ui.main.home.feeding.breast.SyncRightRunning;
import app.babycare.android.ui.main.home.feeding.breast.SyncRightSeconds;
import app.ui.food.statistic.CoroutineUtils;
import app.event.SingleEvent;

import alnotro.hai.babycare.ui.main.home.feeding.base.BaseFeedingViewModel;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.TickerMode;

import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.TickerChannelsKt;

public final class BreastViewModel extends BaseFeedingViewModel {
    public final SaveBreastRecordUseCase insertBreastUseCase;
    public final DeleteBreastUseCase deleteBreastUseCase;
    /**
     * The only writable handle for the event. navigateHome is the same object, typed as LiveData
     * for observers.
     */
    public final MutableLiveData<SingleEvent<Unit>> navigateHomeEvent;
    public final LiveData<SingleEvent<Unit>> navigateHome;
    /**
     * Each mediator has no value until a service connects and its source emits.
     */
    public final MediatorLiveData<Boolean> isLeftRunning;
    public final MediatorLiveData<Boolean> isRightRunning;
    public final MediatorLiveData<Long> leftSeconds;
    public final MediatorLiveData<Long> rightSeconds;
    public final MediatorLiveData<Long> combinedTime;
    @SuppressLint("StaticFieldLeak")
    public CountingService countingService;
    /**
     * Changed only by the connection callbacks: true on connect, false on disconnect.
     */
    public boolean isServiceBound;
    public final ServiceConnection serviceConnection;

    @Override
    public void onCleared() {
        // Dropping the reference turns any later toggleCounting call into a no-op.
        this.countingService = null;
    }

    public final void toggleCounting(boolean isLeft) {
        CountingService service = this.countingService;
        if (service != null) {
            // newState is the opposite of the side's current state: a running side stops and a
            // stopped side starts.
            boolean newState = true;
            if (isLeft) {
                Boolean running = service.isLeftRunning.getValue();
                if (running) {
                    newState = false;
                }
            } else {
                Boolean running = service.isRightRunning.getValue();
                if (running) {
                    newState = false;
                }
            }
            // Only one side counts at a time
            MutableLiveData<Boolean> leftRunningData = service.leftRunningData;
            Boolean stopped = Boolean.FALSE;
            leftRunningData.setValue(stopped);
            service.rightRunningData.setValue(stopped);
            (isLeft ? service.leftRunningData : service.rightRunningData).setValue(newState);
            Long combined = service.combinedTime.getValue();
            // The service is started only when nothing has been counted yet and a side is
            // starting, such as the very first tap. A null combined time skips this.
            if (combined != null && combined.longValue() == 0L && newState) {
                service.startService(new Intent(service, CountingService.class));
            }
            if (newState) {
                ReceiveChannel<Unit> tickerChannel = service.tickerChannel;
                // Any earlier tickerChannel is cancelled before a new ticker replaces it.
                if (tickerChannel != null) {
                    tickerChannel.cancel(null);
                }
                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                TickerMode mode = TickerMode.FIXED_PERIOD;
                // Ticks every 500 ms without an initial delay
                service.tickerChannel = TickerChannelsKt.ticker(500L, 0L, emptyContext, mode);
                // elapsed is set to the wall-clock start of this run just before the ticker action
                // is launched.
                service.elapsed = System.currentTimeMillis();
                // The action runs in the service's lifecycle scope, so it ends with the service
                // rather than with this view model.
                CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(service), null, null, new CountingTickerAction(service, null), 3, null);
            } else {
                ReceiveChannel<Unit> tickerChannel = service.tickerChannel;
                if (tickerChannel != null) {
                    // Stopping cancels the ticker. Both running flags are already false from the
                    // reset above.
                    tickerChannel.cancel(null);
                }
            }
        }
    }

    public BreastViewModel(SaveBreastRecordUseCase insertBreastUseCase, DeleteBreastUseCase deleteBreastUseCase, SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        this.insertBreastUseCase = insertBreastUseCase;
        this.deleteBreastUseCase = deleteBreastUseCase;
        this.navigateHomeEvent = new MutableLiveData<>();
        this.navigateHome = this.navigateHomeEvent;
        this.isLeftRunning = new MediatorLiveData<>();
        this.isRightRunning = new MediatorLiveData<>();
        this.leftSeconds = new MediatorLiveData<>();
        this.rightSeconds = new MediatorLiveData<>();
        this.combinedTime = new MediatorLiveData<>();
        this.serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                BreastViewModel model = BreastViewModel.this;
                model.isServiceBound = true;
                // The binder must be a CountingService.LocalBinder, or this cast throws
                // ClassCastException.
                CountingService boundService = ((CountingService.LocalBinder) service).getCountingService();
                // A second bind must not add the same sources again: the counters of the service
                // mirrored so far are let go first.
                CountingService previous = model.countingService;
                if (previous != null) {
                    model.isLeftRunning.removeSource(previous.isLeftRunning);
                    model.isRightRunning.removeSource(previous.isRightRunning);
                    model.leftSeconds.removeSource(previous.leftSeconds);
                    model.rightSeconds.removeSource(previous.rightSeconds);
                    model.combinedTime.removeSource(previous.combinedTime);
                }
                model.countingService = boundService;
                // Mirror the service's counters
                model.isLeftRunning.addSource(boundService.isLeftRunning, new SyncLeftRunning(model));
                model.isRightRunning.addSource(boundService.isRightRunning, new SyncRightRunning(model));
                model.leftSeconds.addSource(boundService.leftSeconds, new SyncLeftSeconds(model));
                model.rightSeconds.addSource(boundService.rightSeconds, new SyncRightSeconds(model));
                model.combinedTime.addSource(boundService.combinedTime, new SyncCombinedTime(model));
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                BreastViewModel model = BreastViewModel.this;
                model.isServiceBound = false;
                // The mediators keep their last values, and toggleCounting does nothing until the
                // next connect.
                model.countingService = null;
            }
        };
    }
}
