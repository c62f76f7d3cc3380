package outcome

import result.Result2

/**
 * Runs [block] on the data of a success and returns its result. A failure or loading passes
 * through unchanged and [block] is not called.
 */
inline fun <T, R> Result2<T>.handleResult(block: (T) -> Result2<R>): Result2<R> = when (this) {
    is Result2.Success -> block(data)
    is Result2.Failure -> this
    Result2.Loading -> Result2.Loading
}
