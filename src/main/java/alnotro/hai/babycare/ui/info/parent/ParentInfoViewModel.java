/*
 * Keeps a parent info screen's state: it loads the stored parent through LoadSettingsUseCase and
 * saves one through InsertParentUseCase. Each action hands a task object, built with this
 * ViewModel, to CoroutineUtils.launch with viewModelScope, so unfinished work is cancelled when
 * the ViewModel is cleared. Passing the ViewModel gives the task access to its public use case and
 * MutableLiveData fields.
 */
package alnotro.hai.babycare.ui.info.parent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.parent.info.FetchParentInfo;
import app.parent.info.InsertParentCoroutine;
import app.ui.food.statistic.CoroutineUtils;

import app.usecase.settings.InsertParentUseCase;
import app.usecase.settings.LoadSettingsUseCase;

import alnotro.hai.babycare.domain.model.Parent;

import kotlin.jvm.internal.Intrinsics;

public final class ParentInfoViewModel extends ViewModel {

    public final InsertParentUseCase insertParentUseCase;
    public final LoadSettingsUseCase getParentInfoUseCase;

    public final MutableLiveData<Boolean> mutableInsertResult = new MutableLiveData<>();
    public final MutableLiveData<Parent> mutableParent = new MutableLiveData<>();

    /**
     * These are the same objects as the mutable fields above, exposed read-only; getParent and
     * getInsertResult return them.
     */
    public final LiveData<Boolean> insertResult = mutableInsertResult;
    public final LiveData<Parent> parent = mutableParent;

    public ParentInfoViewModel(InsertParentUseCase insertParentUseCase, LoadSettingsUseCase getParentInfoUseCase) {
        super();

        Intrinsics.checkNotNullParameter(insertParentUseCase, "insertParentUseCase");
        Intrinsics.checkNotNullParameter(getParentInfoUseCase, "getParentInfoUseCase");

        this.insertParentUseCase = insertParentUseCase;
        this.getParentInfoUseCase = getParentInfoUseCase;
    }

    public final LiveData<Parent> getParent() {
        return parent;
    }

    public final LiveData<Boolean> getInsertResult() {
        return insertResult;
    }

    /**
     * Loads the stored parent into parent; a failed load leaves it as it is.
     */
    public final void fetchParentInfo() {
        // Each call launches a new load; calling again while one is running starts a second load
        // rather than reusing the first.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new FetchParentInfo(this), 3, null);
    }

    /**
     * Stores the parent; whether that succeeded reaches insertResult.
     */
    public final void insertParentInfoIfNeed(Parent parent) {
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new InsertParentCoroutine(this, parent), 3, null);
    }
}
