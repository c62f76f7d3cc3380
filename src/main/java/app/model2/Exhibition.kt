/*
 * Holds one exhibition's display, sharing and coupon fields as an immutable value, with a derived
 * flag saying whether a coupon applies.
 */
package app.model2

data class Exhibition(
    val id: Long,
    val name: String,
    val description: String,
    val collections: List<ExhibitionCollection>,
    val imageUrls: List<String>,
    val shareImageUrl: String,
    val shareLink: String,
    // 쿠폰
    val couponName: String,
    val couponDescription: String,
    val couponBackgroundColor: String,
    val couponDiscountAmount: Int,
    val couponExpiredDate: String,
    val couponRedeemCode: String
) {

    /**
     * True only when the redeem code has a non-whitespace character, so an empty or
     * whitespace-only code means no coupon whatever the other coupon fields hold.
     */
    val hasCoupon: Boolean
        get() = couponRedeemCode.isNotBlank()
}
