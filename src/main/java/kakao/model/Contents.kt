/*
 * One page of items with the overall total and an optional next-page flag.
 */
package kakao.model

data class Contents<T>(val totalCount: Int, val hasNext: Boolean?, val content: List<T>)
