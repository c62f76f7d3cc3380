/*
 * Fetches every coupon by passing the call straight to CouponApi.getCoupons and returning its
 * result wrapper unchanged.
 */
package coupon

import com.kakao.beauty.model.taldanor.Coupon
import app.api.CouponApi
import result.Result2 as ApiResult

class GetAllCoupons(
    private val couponRepository: CouponApi
) {
    suspend operator fun invoke(): ApiResult<List<Coupon>> {
        return couponRepository.getCoupons()
    }
}
