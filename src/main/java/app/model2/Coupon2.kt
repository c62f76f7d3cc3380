/*
 * Models four coupon kinds as one sealed hierarchy whose subclasses carry the same fields and
 * differ only in the default of type. Because the class is sealed, a when over Coupon2 can cover
 * every kind without an else branch.
 */
package app.model2

/**
 * Every property but expireDate may be null, so callers must handle missing ids, names and prices.
 */
sealed class Coupon2 {
    abstract val id: Long?
    abstract val name: String?
    abstract val type: String?
    abstract val couponId: Long?
    abstract val couponName: String?
    abstract val couponPrice: Int?
    abstract val expireDate: String

    /**
     * The type default applies only when omitted; a caller may pass another string or null, so
     * type need not match the subclass.
     */
    data class ExhibitionCoupon(
        override val id: Long?,
        override val name: String?,
        override val type: String? = "exhibition",
        override val couponId: Long?,
        override val couponName: String?,
        override val couponPrice: Int?,
        override val expireDate: String
    ) : Coupon2()

    data class ProductCoupon(
        override val id: Long?,
        override val name: String?,
        override val type: String? = "product",
        override val couponId: Long?,
        override val couponName: String?,
        override val couponPrice: Int?,
        override val expireDate: String
    ) : Coupon2()

    data class ShopCoupon(
        override val id: Long?,
        override val name: String?,
        override val type: String? = "shop",
        override val couponId: Long?,
        override val couponName: String?,
        override val couponPrice: Int?,
        override val expireDate: String
    ) : Coupon2()

    data class StylerCoupon(
        override val id: Long?,
        override val name: String?,
        override val type: String? = "styler",
        override val couponId: Long?,
        override val couponName: String?,
        override val couponPrice: Int?,
        override val expireDate: String
    ) : Coupon2()
}
