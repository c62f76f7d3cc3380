/*
 * Summarizes a recently viewed menu item with its price and shop.
 */
package app.model2

data class RecentViewedMenu(
    val id: Long,
    val name: String,
    val imageUrl: String,
    val discountRate: Double,
    val salesPrice: Int,
    val shopId: Long,
    val shopName: String,
)
