/*
 * Wraps a private CouponApi reference; the class has no body or methods.
 */
package coupon

import app.api.CouponApi

class GetAvailableCouponsUseCase(private val repository: CouponApi)
