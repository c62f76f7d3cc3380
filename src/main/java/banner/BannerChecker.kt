/*
 * Keeps a private CouponApi reference; the class declares no functions.
 */
package banner

import app.api.CouponApi

class BannerChecker(private val repository: CouponApi)
