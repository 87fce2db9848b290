/*
 * Stores one Food record by casting params to Food and handing it, with the caller's continuation,
 * to the repository insert, returning that call's result unchanged.
 */
package domain.interactor.food;

import alnotro.hai.babycare.domain.model.Food;

import app.core.usecase.UseCase;
import app.tracker.repository.FeedingRepository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

public final class SaveFoodUseCase extends UseCase {
    public final FeedingRepository repository;
    
    @Override
    public Object doExecute(Object params, Continuation $completion) {
        // A params value of another type fails here with ClassCastException.
        Food food = (Food) params;
        return repository.insertFood(food, $completion);
    }
    
    public SaveFoodUseCase(@NotNull
    CoroutineDispatcher dispatcher, @NotNull
    FeedingRepository repository) {
        super(dispatcher);
        this.repository = repository;
    }
}
