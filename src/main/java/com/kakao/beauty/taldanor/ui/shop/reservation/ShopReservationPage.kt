/*
 * Wraps one fragment that is shown as a page in the reservation pager.
 */
package com.kakao.beauty.taldanor.ui.shop.reservation

import androidx.fragment.app.Fragment

data class ShopReservationPage(
    val fragment: Fragment
)
