/*
 * Invoked with a shop id, it returns the API's coupons for that shop unchanged.
 */
package coupon

import app.api.CouponApi

class GetShopCouponsUseCase(private val repository: CouponApi) {
    suspend operator fun invoke(shopId: Long) = repository.getCouponsForShop(shopId)
}
