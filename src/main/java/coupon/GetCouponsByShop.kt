/*
 * Fetches the coupons for one shop via CouponApi.getCouponsForShop and returns the result wrapper
 * unchanged.
 */
package coupon

import com.kakao.beauty.model.taldanor.Coupon
import app.api.CouponApi
import result.Result2 as ApiResult

class GetCouponsByShop(
    private val couponRepository: CouponApi
) {
    suspend operator fun invoke(shopId: Long): ApiResult<List<Coupon>> {
        return couponRepository.getCouponsForShop(shopId)
    }
}
