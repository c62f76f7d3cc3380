package app.model2

/**
 * Pairs a display label with a separate type string for review sorting.
 */
data class ReviewSortType(
    val displayName: String,
    val type: String,
)
