/*
 * Fetches the coupons for a designer within a shop via CouponApi.getCouponsForDesigner and returns
 * the result wrapper unchanged.
 */
package coupon

import com.kakao.beauty.model.taldanor.Coupon
import app.api.CouponApi
import result.Result2 as ApiResult

class GetCouponsByShopAndDesigner(
    private val couponRepository: CouponApi
) {
    suspend operator fun invoke(shopId: Long, designerId: Long): ApiResult<List<Coupon>> {
        return couponRepository.getCouponsForDesigner(shopId, designerId)
    }
}
