/*
 * Keeps a private CouponApi reference and declares no members that use it.
 */
package coupon

import app.api.CouponApi

class DownloadCouponUseCase(private val repository: CouponApi)
