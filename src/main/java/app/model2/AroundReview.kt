/*
 * Pairs an average review score with the number of reviews behind it.
 */
package app.model2

data class AroundReview(
    val average: Float,
    val count: Long,
)
