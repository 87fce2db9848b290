/*
 * Holds the start and end times being edited, as epoch milliseconds, and runs saving and deleting
 * a BabyActivity through the two use cases in viewModelScope. The fragment writes startTime and
 * endTime, and it observes startTimeData, endTimeData and resultData. These are the same objects
 * typed as LiveData, so each write reaches those observers.
 */
package alnotro.hai.babycare.ui.main.activity;

import android.text.format.DateUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import alnotro.hai.babycare.domain.model.BabyActivity;

import app.babycare.ui.main.activity.listeners.DeleteActivityJob;
import app.babycare.ui.main.activity.listeners.SaveActivityJob;
import app.ui.food.statistic.CoroutineUtils;

import app.usecase.activity.DeleteActivityUseCase;
import app.usecase.activity.SaveActivityUseCase;

import java.util.Calendar;

import javax.inject.Inject;

import kotlin.Unit;

public final class BabyActivityViewModel extends ViewModel {

  public final SaveActivityUseCase insertActivityUseCase;
  public final DeleteActivityUseCase deleteActivityUseCase;

  public final MutableLiveData<Unit> resultEvent;
  public final MutableLiveData<Long> startTime;
  public final MutableLiveData<Long> endTime;
  public final LiveData<Long> startTimeData;
  public final LiveData<Long> endTimeData;
  public final LiveData<Unit> resultData;

  @Inject public BabyActivityViewModel(SaveActivityUseCase insertActivityUseCase,
      DeleteActivityUseCase deleteActivityUseCase) {
    this.insertActivityUseCase = insertActivityUseCase;
    this.deleteActivityUseCase = deleteActivityUseCase;
    resultEvent = new MutableLiveData<>();
    // The defaults give a fifteen-minute span ending now: at 10:00, start is 09:45 and end is
    // 10:00. Each default reads the clock separately, so the two can be a few milliseconds more
    // than fifteen minutes apart.
    startTime = new MutableLiveData<>(System.currentTimeMillis() - DateUtils.MINUTE_IN_MILLIS * 15);
    endTime = new MutableLiveData<>(System.currentTimeMillis());
    // expose immutable data to ui
    startTimeData = startTime;
    endTimeData = endTime;
    resultData = resultEvent;
  }

  /**
   * Saves the activity in this view model's scope; a success reaches resultData.
   */
  public final void save(BabyActivity activity) {
    // viewModelScope cancels the job when the view model is cleared, so a save still running at
    // that point is stopped.
    CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new SaveActivityJob(this, activity, null), 3, null);
  }

  /**
   * Deletes the activity in this view model's scope; a success reaches resultData.
   */
  public final void delete(BabyActivity activity) {
    CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new DeleteActivityJob(this, activity, null), 3, null);
  }

  public final Calendar getEndCalendar() {
    // A new Calendar is built on every call, so a caller may change it without touching endTime.
    // It reflects endTime only as of the moment of the call.
    final Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(endTime.getValue());
    return calendar;
  }

  public final Calendar getStartCalendar() {
    final Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(startTime.getValue());
    return calendar;
  }
}
