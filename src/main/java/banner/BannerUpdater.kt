/*
 * Holds a private CouponApi reference and defines no methods.
 */
package banner

import app.api.CouponApi

class BannerUpdater(private val repository: CouponApi)
