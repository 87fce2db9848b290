/*
 * Runs breastfeeding timing as an Android service that clients either bind to or start with
 * intents. It keeps a seconds counter and a running flag for each breast as LiveData. Both
 * counters feed one TimerObserver that writes `combinedTime`. A normal start command posts a
 * low-importance foreground notification on Android O and above. That notification's stop button
 * sends the intent with action "_a" back to this service, which then launches `SaveCountingAction`
 * in the service's lifecycle scope. `stopCounting` cancels `tickerChannel`, resets all four values
 * and stops the service.
 */
package alnotro.hai.babycare.ui.main.home.feeding.breast;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.lifecycle.LiveData;

import domain.interactor.food.SaveBreastRecordUseCase;
import app.baby.tracker.ui.screens.home.feeding.breast.BaseCountingService;
import app.ui.home.feeding.breast.SaveCountingAction;
import app.baby.tracker.ui.screens.home.feeding.breast.TimerObserver;
import app.ui.food.statistic.CoroutineUtils;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import timber.log.Timber;

import alnotro.hai.babycare.R;
import alnotro.hai.babycare.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.ReceiveChannel;

public final class CountingService extends BaseCountingService {

    public static final int ZERO;

    /**
     * Cancelled by stopCounting. The null check there lets stopCounting run even when no ticker
     * was ever assigned.
     */
    public ReceiveChannel<Unit> tickerChannel;
    public SaveBreastRecordUseCase repository;

    /**
     * These mutable holders start at 0 and false, so observers get a value as soon as they
     * subscribe. The LiveData fields below expose the same objects under a read-only type.
     */
    public final MutableLiveData<Long> leftSecondsData = new MutableLiveData<>(0L);
    public final MutableLiveData<Long> rightSecondsData = new MutableLiveData<>(0L);
    public final MutableLiveData<Boolean> leftRunningData = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> rightRunningData = new MutableLiveData<>(false);

    /**
     * Holds no value until one of its sources emits. It only observes its sources while it has an
     * active observer itself.
     */
    public final MediatorLiveData<Long> combinedTime = new MediatorLiveData<>();

    public final LiveData<Boolean> isLeftRunning = leftRunningData;
    public final LiveData<Boolean> isRightRunning = rightRunningData;
    public final LiveData<Long> leftSeconds = leftSecondsData;
    public final LiveData<Long> rightSeconds = rightSecondsData;

    public long elapsed;

    static {
        ZERO = 0;
    }

    /**
     * Returned from onBind so an in-process client can reach the LiveData fields and stopCounting
     * directly through getCountingService.
     */
    public final class LocalBinder extends Binder {
        public LocalBinder() {
            Intrinsics.checkNotNullParameter(CountingService.this, "this$0");

        }

        public CountingService getCountingService() {
            return CountingService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // One observer instance serves both sources, so it sees every change to either side. The
        // sources are attached once per service instance because onCreate runs once.
        TimerObserver observer = new TimerObserver(this);
        combinedTime.addSource(leftSeconds, observer);
        combinedTime.addSource(rightSeconds, observer);
    }

    /**
     * Cancelling the ticker first stops a late tick from overwriting the zeros written below.
     * setValue must run on the main thread, so call this from there.
     */
    public final void stopCounting() {
        ReceiveChannel<Unit> job = this.tickerChannel;
        if (job != null) job.cancel(null);
        this.leftSecondsData.setValue(0L);
        this.rightSecondsData.setValue(0L);
        this.leftRunningData.setValue(false);
        this.rightRunningData.setValue(false);
        stopSelf();
        // Passing true removes the timer notification together with leaving the foreground state.
        stopForeground(true);
    }

    @Override
    public IBinder onBind(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onBind(intent);
        // Each bind creates a new LocalBinder, but every one of them returns the same service
        // instance.
        return new LocalBinder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.d("onDestroy");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // "_a" is the action of the stop button in the timer notification
        if (Intrinsics.areEqual(intent == null ? null : intent.getAction(), "_a")) {
            // Saving runs as a coroutine in the service's lifecycle scope, so it is cancelled if
            // the service is destroyed before it finishes.
            CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new SaveCountingAction(this, null), 3, null);
        } else {
            // Below Android O no notification is posted and the service is not moved to the
            // foreground.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(NotificationManager.class);
                Intrinsics.checkNotNull(notificationManager);
                // The channel is created only when missing, with low importance and vibration off.
                // A channel that already exists is reused unchanged.
                NotificationChannel notificationChannel = notificationManager.getNotificationChannel("Timer");
                if (notificationChannel == null) {
                    notificationChannel = new NotificationChannel("Timer", getString(R.string.timer), 2);
                    notificationChannel.enableVibration(false);
                    notificationManager.createNotificationChannel(notificationChannel);
                }
                // This intent targets this service with action "_a", so pressing stop comes back
                // into onStartCommand through the save branch above.
                Intent addSelf = new Intent(this, CountingService.class);
                addSelf.setAction("_a");
                // Request codes 1 and 2 keep the service and activity PendingIntents separate.
                // FLAG_UPDATE_CURRENT refreshes an existing one instead of making a duplicate.
                PendingIntent pendingIntent = PendingIntent.getService(this, 1, addSelf, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                PendingIntent pendingIntent2 = PendingIntent.getActivity(this, 2, new Intent(this, MainActivity.class),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                NotificationCompat.Builder notification = new NotificationCompat.Builder(this, "Timer");
                NotificationCompat.Style style = new NotificationCompat.BigTextStyle();
                notification.setStyle(style);
                notification.addAction(new NotificationCompat.Action(R.drawable.core_ic_close, getString(R.string.stop), pendingIntent));
                notification.setContentText(getString(R.string.baby_is_feeding));
                notification.setContentTitle(getString(R.string.breastfeeding));
                notification.setContentIntent(pendingIntent2);
                notification.setSmallIcon(R.mipmap.ic_launcher);
                // Notification id 18 is fixed, so repeated start commands replace the same
                // notification instead of adding new ones.
                startForeground(18, notification.build());
            }
        }
        // After the process is killed the system does not restart the service on its own.
        return START_NOT_STICKY;
    }

}
