package app.event

/**
 * Error and Loading carry Nothing, so covariance lets them stand in for any Result<R>.
 */
sealed class Result<out R> {

    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
    object Loading : Result<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
            Loading -> "Loading"
        }
    }
}

/**
 * True for a Success that carries data.
 */
val Result<*>.succeeded
    get() = this is Result.Success && data != null

/**
 * The data of a Success, or fallback for Error and Loading.
 */
fun <T> Result<T>.successOr(fallback: T): T {
    return (this as? Result.Success<T>)?.data ?: fallback
}
