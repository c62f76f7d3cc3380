/*
 * Models coupons as three closed kinds, each bound to a shop; menu and designer kinds also name
 * their target.
 */
package app.model2

sealed class Coupon3 {
    /**
     * Readable on any kind without matching its subtype.
     */
    abstract val shopId: Long

    data class ShopCoupon(
        override val shopId: Long,
        val shopName: String
    ): Coupon3()

    data class MenuCoupon(
        override val shopId: Long,
        val shopName: String,
        val menuId: Long,
        val menuName: String
    ): Coupon3()

    data class DesignerCoupon(
        override val shopId: Long,
        val shopName: String,
        val designerId: Long,
        val designerName: String
    ): Coupon3()
}
