/*
 * Describes a recommended menu item with its shop, price, tags, and the score and rank it was
 * given.
 */
package app.model2

data class RecommendMenu(
    val productId: Long,
    val productName: String,
    val shopId: Long,
    val shopName: String,
    val salesPrice: Int,
    val discountRate: Float,
    val category: String,
    val tags: String,
    val imageUrl: String,
    val genderType: String,
    val score: Float,
    val rank: Long,
)
