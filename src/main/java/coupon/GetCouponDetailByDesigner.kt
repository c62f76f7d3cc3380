/*
 * Passes the shop, designer and coupon ids to CouponApi.applyCouponToDesigner and returns that
 * call's RegisterCoupon result unchanged.
 */
package coupon

import app.model2.RegisterCoupon
import app.api.CouponApi
import result.Result2 as ApiResult

class GetCouponDetailByDesigner(
    private val taldanorCouponRepository: CouponApi
) {
    suspend operator fun invoke(shopId: Long, designerId: Long, couponId: Long): ApiResult<RegisterCoupon> {
        return taldanorCouponRepository.applyCouponToDesigner(shopId, designerId, couponId)
    }
}
