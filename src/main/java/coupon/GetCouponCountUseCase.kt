/*
 * Holds a private CouponApi reference; it declares no methods at all.
 */
package coupon

import app.api.CouponApi

class GetCouponCountUseCase(private val repository: CouponApi)
