/*
 * Wraps every list the injected flow emits, including an empty one, in Result.Success. Nothing
 * runs until the returned flow is collected.
 */
package app.usecase.injection

import app.event.Result
import alnotro.hai.babycare.domain.model.injection.Injection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetListInjectionUseCase(
    private val upstream: Flow<List<Injection>>
) {
    fun execute(): Flow<Result.Success<List<Injection>>> {
        return upstream.map {
            Result.Success(it)
        }
    }
}
