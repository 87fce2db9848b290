/*
 * Keeps a child info screen's state: it reads a stored child by id and saves a child, each through
 * its own use case. Both actions hand a task, built with this ViewModel and the call's arguments,
 * to CoroutineUtils.launch with viewModelScope, so work still running is cancelled when the
 * ViewModel is cleared.
 */
package alnotro.hai.babycare.ui.info.child;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.storage.PreferencesStore;
import app.usecase.child.ObserveChildUseCase;
import app.usecase.child.SaveChildUseCase;
import app.ui.food.statistic.CoroutineUtils;

import alnotro.hai.babycare.domain.model.Child;

import kotlin.jvm.internal.Intrinsics;

public final class ChildInfoViewModel extends ViewModel {

    public final SaveChildUseCase insertChildUseCase;
    public final ObserveChildUseCase getChildInfoUseCase;
    public final PreferencesStore dataSource;

    public final MutableLiveData<Boolean> mutableInsertResult = new MutableLiveData<>();
    public final MutableLiveData<Child> mutableChild = new MutableLiveData<>();

    /**
     * The same object as mutableInsertResult under a read-only type, so every value set there
     * reaches observers of insertResult.
     */
    public final LiveData<Boolean> insertResult = mutableInsertResult;
    public final LiveData<Child> child = mutableChild;

    public ChildInfoViewModel(SaveChildUseCase insertChildUseCase, ObserveChildUseCase getChildInfoUseCase, PreferencesStore dataSource) {
        super();

        // A null dependency fails here, naming the parameter, before any field is assigned.
        Intrinsics.checkNotNullParameter(insertChildUseCase, "insertChildUseCase");
        Intrinsics.checkNotNullParameter(getChildInfoUseCase, "getChildInfoUseCase");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");

        this.insertChildUseCase = insertChildUseCase;
        this.getChildInfoUseCase = getChildInfoUseCase;
        this.dataSource = dataSource;
    }

    /**
     * Follows the stored child of that id into child.
     */
    public final void getChildInfo(long childId) {
        // Every call starts a separate task and nothing cancels an earlier one, so two quick calls
        // with different ids both run.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadChildTask(this, childId), 3, null);
    }

    /**
     * Stores the child; the first child also becomes the current one. Whether the save succeeded
     * reaches insertResult.
     */
    public final void insertOrUpdateChild(Child child, boolean isFirstChild) {
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new InsertChildTask(this, child, isFirstChild), 3, null);
    }
}
