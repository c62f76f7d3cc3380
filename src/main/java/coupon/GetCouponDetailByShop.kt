/*
 * Passes the shop and coupon ids to CouponApi.cancelCoupon and returns that call's RegisterCoupon
 * result unchanged.
 */
package coupon

import app.model2.RegisterCoupon
import app.api.CouponApi
import result.Result2 as ApiResult

class GetCouponDetailByShop(
    private val taldanorCouponRepository: CouponApi
) {
    suspend operator fun invoke(shopId: Long, couponId: Long): ApiResult<RegisterCoupon> {
        return taldanorCouponRepository.cancelCoupon(shopId, couponId)
    }
}
