/*
 * Its only state is the CouponApi passed to its constructor.
 */
package banner

import app.api.CouponApi

class BannerLoader(private val repository: CouponApi)
