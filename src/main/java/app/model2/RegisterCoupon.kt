/*
 * Result of registering a coupon, with its name, discount amount and success flag.
 */
package app.model2

data class RegisterCoupon(
    val name: String,
    val discountAmount: Int,
    val success: Boolean
)
