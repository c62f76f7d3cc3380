package result

/**
 * The outcome of a call: Success carries the data, Failure the exception, Loading means no
 * outcome yet. Callers name the cases in several ways (Error, Empty, Idle, SuccessBody,
 * FailResponse); those names are aliases of these three cases.
 */
sealed class Result2<out R> {

    data class Success<out T>(val data: T) : Result2<T>() {
        val value: T
            get() = data

        fun get(): T = data
    }

    data class Failure(val exception: Exception) : Result2<Nothing>() {
        val error: Exception
            get() = exception
        val throwable: Exception
            get() = exception
        val cause: Exception
            get() = exception
    }

    object Loading : Result2<Nothing>()

    typealias Error = Failure
    typealias FailResponse = Failure
    typealias SuccessBody<T> = Success<T>
    typealias Empty = Loading
    typealias Idle = Loading
}
