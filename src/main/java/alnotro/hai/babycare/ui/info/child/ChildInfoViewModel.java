package alnotro.hai.babycare.ui.info.child;

import androidx.lifecycle.LiveData;

import app.storage.PreferencesStore;
import app.usecase.child.ObserveChildUseCase;
import app.usecase.child.SaveChildUseCase;

import e.p.l0;
import e.p.z;

import alnotro.hai.babycare.domain.model.Child;

import k.r.b.i_2;

/**
 * Holds the child save and observe use cases and the preferences store, and exposes the child and
 * the save result to the screen as LiveData.
 */
public final class ChildInfoViewModel extends l0 {

    public final SaveChildUseCase insertChildUseCase;
    public final ObserveChildUseCase getChildInfoUseCase;
    public final PreferencesStore dataSource;

    public final z<Boolean> mutableInsertResult = new z<>();
    public final z<Child> mutableChild = new z<>();

    /**
     * Same objects as the mutable fields, typed as LiveData so observers see only the read type.
     */
    public final LiveData<Boolean> insertResult = mutableInsertResult;
    public final LiveData<Child> child = mutableChild;

    public ChildInfoViewModel(SaveChildUseCase insertChildUseCase, ObserveChildUseCase getChildInfoUseCase, PreferencesStore dataSource) {
        super();

        i_2.e(insertChildUseCase, "insertChildUseCase");
        i_2.e(getChildInfoUseCase, "getChildInfoUseCase");
        i_2.e(dataSource, "dataSource");

        this.insertChildUseCase = insertChildUseCase;
        this.getChildInfoUseCase = getChildInfoUseCase;
        this.dataSource = dataSource;
    }
}
