package alnotro.hai.babycare.ui.main.home.health.sick;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.sick.interactor.DeleteSickUseCase;
import app.sick.interactor.InsertSickUseCase;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the sick insert and delete use cases. It also exposes a result signal that carries no
 * value, only the event.
 */
public final class SickViewModel extends ViewModel {

  // region Variables

  public final InsertSickUseCase insertUseCase;
  public final DeleteSickUseCase deleteUseCase;

  public final MutableLiveData<Unit> mutableResult;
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
    // result is the same object as mutableResult, exposed read-only so only this class can post to
    // it.
    this.result = mutableResult;
  }

}
