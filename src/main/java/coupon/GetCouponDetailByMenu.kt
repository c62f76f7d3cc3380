/*
 * Passes the shop, menu and coupon ids to CouponApi.applyCouponToMenu and returns that call's
 * RegisterCoupon result unchanged.
 */
package coupon

import app.model2.RegisterCoupon
import app.api.CouponApi
import result.Result2 as ApiResult

class GetCouponDetailByMenu(
    private val taldanorCouponRepository: CouponApi
) {
    suspend operator fun invoke(shopId: Long, menuId: Long, couponId: Long): ApiResult<RegisterCoupon> {
        return taldanorCouponRepository.applyCouponToMenu(shopId, menuId, couponId)
    }
}
