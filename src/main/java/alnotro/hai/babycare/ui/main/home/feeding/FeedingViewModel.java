/*
 * Holds a food-saving and a food-deleting use case and three LiveData streams. Each public
 * LiveData field is the same object as its MutableLiveData counterpart, typed read-only so
 * observers can watch it but cannot post to it.
 */
package alnotro.hai.babycare.ui.main.home.feeding;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.event.SingleEvent;
import domain.interactor.food.DeleteFoodUseCase;
import domain.interactor.food.SaveFoodUseCase;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class FeedingViewModel extends ViewModel {

    public final SaveFoodUseCase insertFoodUseCase;

    public final DeleteFoodUseCase deleteFoodUseCase;

    /**
     * Values are wrapped in SingleEvent and carry only Unit, so an emission signals that an insert
     * finished and carries no data.
     */
    public final MutableLiveData<SingleEvent<Unit>> insertResult = new MutableLiveData<>();

    public final MutableLiveData<SingleEvent<Unit>> deleteResult = new MutableLiveData<>();

    /**
     * Carries Unit with no wrapper, so only the fact of an emission matters to observers of
     * refreshEvent.
     */
    public final MutableLiveData<Unit> refreshTrigger = new MutableLiveData<>();

    public final LiveData<SingleEvent<Unit>> insertEvent = insertResult;

    public final LiveData<SingleEvent<Unit>> deleteEvent = deleteResult;

    public final LiveData<Unit> refreshEvent = refreshTrigger;

    public FeedingViewModel(SaveFoodUseCase insertFoodUseCase, DeleteFoodUseCase deleteFoodUseCase) {
        // Both use cases are required; a null argument throws here before any field is set.
        Intrinsics.checkNotNullParameter(insertFoodUseCase, "insertFoodUseCase");
        Intrinsics.checkNotNullParameter(deleteFoodUseCase, "deleteFoodUseCase");
        this.insertFoodUseCase = insertFoodUseCase;
        this.deleteFoodUseCase = deleteFoodUseCase;
    }

}
