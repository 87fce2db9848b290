package app.core.usecase

import app.event.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

abstract class FlowUseCase<in P, R>(val coroutineDispatcher: CoroutineDispatcher) {

    operator fun invoke(params: P): Flow<Result<R>>
    {
        // catch only sees failures from createFlow's flow, not from the collector; the Error is the
        // last item emitted.
        return createFlow(params).catch {
            timber.log.Timber.e(it)
            emit(Result.Error(Exception(it)))
        }.flowOn(coroutineDispatcher)
    }

    protected abstract fun createFlow(params: P): Flow<Result<R>>
}
