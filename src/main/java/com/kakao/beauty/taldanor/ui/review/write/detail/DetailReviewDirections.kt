/*
 * Builds the shop-screen navigation action by forwarding all arguments, which default to zero or
 * null, to AppDirections.createShopFragment.
 */
package com.kakao.beauty.taldanor.ui.review.write.detail

import androidx.navigation.NavDirections
import app.br.AppDirections

class DetailReviewDirections {
    companion object {
        fun createDirections(
            shopId: Long = 0, 
            oldCrmShopId: Long = 0, 
            position: Int = 0, 
            tab: String? = null, 
            reservationDateTime: String? = null, 
            reservationDateTimeMs: Long = 0, 
            searchedShopName: String? = null
        ): NavDirections {
            // Arguments are passed by position, so this order must match createShopFragment's
            // parameters.
            return AppDirections.createShopFragment(shopId, oldCrmShopId, position, tab, reservationDateTime, reservationDateTimeMs, searchedShopName)
        }
    }
}
