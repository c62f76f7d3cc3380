/*
 * Looks up one coupon by number through CouponApi.getCouponByNumber and returns the result wrapper
 * as it comes back.
 */
package coupon

import com.kakao.beauty.model.taldanor.Coupon
import app.api.CouponApi
import result.Result2 as ApiResult

class GetCouponByNumber(
    private val couponRepository: CouponApi
) {
    suspend operator fun invoke(couponNumber: String): ApiResult<Coupon> {
        return couponRepository.getCouponByNumber(couponNumber)
    }
}
