package coupon

import model.CouponTypeBenefit
import app.api.CouponApi
import result.Result2 as ApiResult

class GetCouponsByType(
    private val couponRepository: CouponApi
) {
    /**
     * Returns the api result for this type id unchanged, without filtering.
     */
    suspend operator fun invoke(couponTypeId: Long): ApiResult<List<CouponTypeBenefit>> {
        return couponRepository.getCouponTypeBenefits(couponTypeId)
    }
}
