/*
 * Fetches the coupons for a menu within a shop via CouponApi.getCouponsForMenu and returns the
 * result wrapper unchanged.
 */
package coupon

import com.kakao.beauty.model.taldanor.Coupon
import app.api.CouponApi
import result.Result2 as ApiResult

class GetCouponsByShopAndMenu(
    private val couponRepository: CouponApi
) {
    suspend operator fun invoke(shopId: Long, menuId: Long): ApiResult<List<Coupon>> {
        return couponRepository.getCouponsForMenu(shopId, menuId)
    }
}
