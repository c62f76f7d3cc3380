/*
 * Calling an instance suspends and returns the coupon API's getCoupons result unchanged.
 */
package coupon

import app.api.CouponApi

class GetCouponsUseCase(private val repository: CouponApi) {
    suspend operator fun invoke() = repository.getCoupons()
}
