/*
 * Pairs a shop's id, name, description and thumbnail with its review.
 */
package app.model2

data class AroundShuffleShop(
        val id: Long,
        val name: String,
        val description: String,
        val thumbnailImageUrl: String,
        val review: AroundReview
)
