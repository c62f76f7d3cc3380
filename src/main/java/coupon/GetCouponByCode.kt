/*
 * Looks up one coupon by code through CouponApi.getCouponByCode and returns the result wrapper as
 * it comes back.
 */
package coupon

import com.kakao.beauty.model.taldanor.Coupon
import app.api.CouponApi
import result.Result2 as ApiResult

class GetCouponByCode(
    private val couponRepository: CouponApi
) {
    suspend operator fun invoke(code: String): ApiResult<Coupon> {
        return couponRepository.getCouponByCode(code)
    }
}
