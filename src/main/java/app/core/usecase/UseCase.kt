/*
 * Runs a subclass's doExecute on the given dispatcher and turns the outcome into a Result: the
 * returned value as Success, or any thrown Exception logged and returned as Error.
 */
package app.core.usecase

import app.event.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class UseCase<in P, R>(val coroutineDispatcher: CoroutineDispatcher) {

    suspend operator fun invoke(parameters: P): Result<R>
    {
        return try {
            // Only doExecute runs on coroutineDispatcher; the caller resumes on its own context.
            withContext(coroutineDispatcher) {
                Result.Success(doExecute(parameters))
            }
        } catch (e: Exception) {
            timber.log.Timber.e(e)
            Result.Error(e)
        }
    }

    protected abstract suspend fun doExecute(parameters: P): R
}
