/*
 * Wraps a CouponApi in a private field and exposes no operations.
 */
package banner

import app.api.CouponApi

class BannerReader(private val repository: CouponApi)
