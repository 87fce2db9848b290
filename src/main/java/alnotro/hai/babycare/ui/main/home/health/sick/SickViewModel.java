/*
 * Saves or deletes a sick entry through coroutine tasks and exposes a Unit result stream. save and
 * delete each wrap the view model and the entry in a task object and launch it in viewModelScope,
 * so pending work is cancelled when the view model is cleared. The constructor rejects null use
 * cases, and result is the same object as mutableResult, seen as LiveData.
 */
package alnotro.hai.babycare.ui.main.home.health.sick;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import alnotro.hai.babycare.domain.model.health.Sick;

import app.di.fragment.DeleteSickTask;
import app.di.fragment.SaveSickTask;

import app.sick.interactor.DeleteSickUseCase;
import app.sick.interactor.InsertSickUseCase;
import app.ui.food.statistic.CoroutineUtils;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SickViewModel extends ViewModel {

  // region Variables

  public final InsertSickUseCase insertUseCase;
  public final DeleteSickUseCase deleteUseCase;

  public final MutableLiveData<Unit> mutableResult;
  /**
   * Same object as mutableResult, typed as LiveData so that observers cannot post to it.
   */
  public final LiveData<Unit> result;

  // endregion Variables

  public SickViewModel(
      InsertSickUseCase insertSickUseCase, DeleteSickUseCase deleteSickUseCase) {
    super();
    Intrinsics.checkNotNullParameter(insertSickUseCase, "insertSickUseCase");
    Intrinsics.checkNotNullParameter(deleteSickUseCase, "deleteSickUseCase");
    this.insertUseCase = insertSickUseCase;
    this.deleteUseCase = deleteSickUseCase;

    this.mutableResult = new MutableLiveData<>();
    this.result = mutableResult;
  }

  /**
   * Saves the sick entry in this view model's scope; a success reaches result.
   */
  public final void save(Sick sick) {
    CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new SaveSickTask(this, sick, null), 3, null);
  }

  /**
   * Deletes the sick entry in this view model's scope; a success reaches result.
   */
  public final void delete(Sick sick) {
    CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new DeleteSickTask(this, sick, null), 3, null);
  }

}
