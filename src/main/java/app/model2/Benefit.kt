/*
 * Immutable benefit record with an id, begin and end date strings, and image and link URLs.
 */
package app.model2

data class Benefit(
    val id: Long,
    val beginDate: String,
    val endDate: String,
    val imageUrl: String,
    val linkUrl: String
)
