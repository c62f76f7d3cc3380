package result

/**
 * One page of a list: the items of this page, the size of the whole list and whether another
 * page follows.
 */
data class PagedResult<out T>(
    val totalCount: Int,
    val hasNext: Boolean,
    val items: List<T>,
)
