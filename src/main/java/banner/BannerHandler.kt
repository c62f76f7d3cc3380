/*
 * A class holding only a private CouponApi reference.
 */
package banner

import app.api.CouponApi

class BannerHandler(private val repository: CouponApi)
