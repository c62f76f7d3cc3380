package kakao.model

/**
 * The first item of a result with the total count, or Empty when there is none. Callers also name
 * the cases Failure or ErrorState (the loaded item) and LoadingState (empty).
 */
sealed class DataResult<out T> {
  data class InitialLoaded<T : Any>(val itemAtFirst: T, val totalCount: Int) : DataResult<T>()
  object Empty : DataResult<Nothing>()

  typealias Failure<T> = InitialLoaded<T>
  typealias ErrorState<T> = InitialLoaded<T>
  typealias LoadingState = Empty
}
