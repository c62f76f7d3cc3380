/*
 * Stores the given CouponApi privately and has no other members.
 */
package banner

import app.api.CouponApi

class BannerFetcher(private val repository: CouponApi)
