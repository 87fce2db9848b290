package alnotro.hai.babycare.ui.info.parent;

import androidx.lifecycle.LiveData;

import app.usecase.settings.InsertParentUseCase;
import app.usecase.settings.LoadSettingsUseCase;

import e.p.l0;
import e.p.z;

import alnotro.hai.babycare.domain.model.Parent;

import k.r.b.i_2;

/**
 * Holds the parent insert and settings use cases, and exposes the parent and the insert result as
 * LiveData.
 */
public final class ParentInfoViewModel extends l0 {

    public final InsertParentUseCase insertParentUseCase;
    public final LoadSettingsUseCase getParentInfoUseCase;

    public final z<Boolean> mutableInsertResult = new z<>();
    public final z<Parent> mutableParent = new z<>();

    /**
     * Same objects as the mutable fields, typed as LiveData for observers.
     */
    public final LiveData<Boolean> insertResult = mutableInsertResult;
    public final LiveData<Parent> parent = mutableParent;

    public ParentInfoViewModel(InsertParentUseCase insertParentUseCase, LoadSettingsUseCase getParentInfoUseCase) {
        super();

        i_2.e(insertParentUseCase, "insertParentUseCase");
        i_2.e(getParentInfoUseCase, "getParentInfoUseCase");

        this.insertParentUseCase = insertParentUseCase;
        this.getParentInfoUseCase = getParentInfoUseCase;
    }
}
