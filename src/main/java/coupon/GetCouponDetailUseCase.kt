/*
 * Stores a private CouponApi reference and has no members that use it.
 */
package coupon

import app.api.CouponApi

class GetCouponDetailUseCase(private val repository: CouponApi)
