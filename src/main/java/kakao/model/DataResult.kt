package kakao.model

sealed class DataResult<T> {
  data class InitialLoaded<T : Any>(val itemAtFirst: T, val totalCount: Int) : DataResult<T>()
  /**
   * T is invariant, so Empty is typed only as DataResult<Nothing>.
   */
  object Empty : DataResult<Nothing>()
}
