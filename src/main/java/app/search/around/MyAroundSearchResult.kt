/*
 * Counts and filter details describing one around-search result.
 */
package app.search.around

data class MyAroundSearchResult(
    val currentContentsCount: Int,
    val totalCount: Int,
    val reservationDateFiltered: Boolean,
    val locationName: String
)
