/*
 * Holds the add-injection screen's state: a saved-state handle, the save and delete use cases, a
 * dose-count stream and a saved flag. The count is the handle's live data for total_inject_time
 * with a default of 1. Any set on that key, including the fragment's seeding in setupViews,
 * therefore reaches the count's observers and is kept in saved state. saved exposes the same
 * object as mutableSaved, as read-only LiveData.
 */
package alnotro.hai.babycare.ui.main.home.injection.add;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.usecase.injection.DeleteInjectionUseCase;
import app.usecase.injection.SaveInjectionUseCase;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public final class AddInjectionViewModel extends ViewModel {

  // region Variables

  public Job job;

  public final SavedStateHandle savedStateHandle;
  public final SaveInjectionUseCase insertUseCase;
  public final DeleteInjectionUseCase deleteUseCase;

  public final LiveData<Integer> totalInjectTime;
  public final MutableLiveData<Boolean> mutableSaved;
  public final LiveData<Boolean> saved;

  // endregion Variables

  public AddInjectionViewModel(
      SavedStateHandle savedStateHandle,
      SaveInjectionUseCase insertInjectionUseCase,
      DeleteInjectionUseCase deleteInjectionUseCase) {
    super();
    Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
    Intrinsics.checkNotNullParameter(insertInjectionUseCase, "insertInjectionUseCase");
    Intrinsics.checkNotNullParameter(deleteInjectionUseCase, "deleteInjectionUseCase");
    this.savedStateHandle = savedStateHandle;
    this.insertUseCase = insertInjectionUseCase;
    this.deleteUseCase = deleteInjectionUseCase;

    // The returned live data stays bound to the key, which is why writing the key through the
    // handle elsewhere updates totalInjectTime.
    MutableLiveData<Integer> totalLiveData = this.savedStateHandle.getLiveData("total_inject_time", Integer.valueOf(1));
    Intrinsics.checkNotNullExpressionValue(totalLiveData, "savedStateHandle.getLiveData(KEY_TOTAL_INJECT_TIME, 1)");
    this.totalInjectTime = totalLiveData;
    this.mutableSaved = new MutableLiveData<>();
    this.saved = this.mutableSaved;
    // Store the default count when none has been saved yet
    if (this.savedStateHandle.get("total_inject_time") == null) {
      this.savedStateHandle.set("total_inject_time", 1);
    }

  }

}
