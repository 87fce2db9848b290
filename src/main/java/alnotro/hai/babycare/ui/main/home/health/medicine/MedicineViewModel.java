/*
 * Keeps the insert and delete medicine use cases together with a result stream for a screen to
 * observe. The constructor rejects a null use case before assigning any field. It then creates one
 * MutableLiveData and publishes that same object as the read-only result, so anything posted to
 * mutableResult reaches the observers of result.
 */
package alnotro.hai.babycare.ui.main.home.health.medicine;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import interactor.medicine.DeleteMedicineUseCase;
import interactor.medicine.InsertMedicineUseCase;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MedicineViewModel extends ViewModel {

  // region Variables

  public final InsertMedicineUseCase insertUseCase;
  public final DeleteMedicineUseCase deleteUseCase;

  public final MutableLiveData<Unit> mutableResult;
  public final LiveData<Unit> result;

  // endregion Variables

  public MedicineViewModel(
      InsertMedicineUseCase insertMedicineUseCase, DeleteMedicineUseCase deleteMedicineUseCase) {
    super();
    Intrinsics.checkNotNullParameter(insertMedicineUseCase, "insertMedicineUseCase");
    Intrinsics.checkNotNullParameter(deleteMedicineUseCase, "deleteMedicineUseCase");
    this.insertUseCase = insertMedicineUseCase;
    this.deleteUseCase = deleteMedicineUseCase;

    this.mutableResult = new MutableLiveData<>();
    this.result = mutableResult;
  }
}
