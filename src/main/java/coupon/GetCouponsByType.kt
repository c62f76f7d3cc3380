/*
 * Fetches the Coupon3 benefit list for a coupon type id via CouponApi.getCouponTypeBenefits,
 * returning it unchanged.
 */
package coupon

import app.model2.Coupon3
import app.api.CouponApi
import result.Result2 as ApiResult

class GetCouponsByType(
    private val couponRepository: CouponApi
) {
    suspend operator fun invoke(couponTypeId: Long): ApiResult<List<Coupon3>> {
        return couponRepository.getCouponTypeBenefits(couponTypeId)
    }
}
