package result

/**
 * The first item of a search or list result with the total count, or Empty when nothing was
 * found. Callers also name the cases ErrorState and LoadingState.
 */
sealed class DataResult<out T> {

    data class Failure<out T>(val item: T, val totalCount: Int) : DataResult<T>()

    object Empty : DataResult<Nothing>()

    typealias ErrorState<T> = Failure<T>
    typealias LoadingState = Empty
}
