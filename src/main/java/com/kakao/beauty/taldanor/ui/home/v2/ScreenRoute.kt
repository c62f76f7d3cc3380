/*
 * Sealed set of navigation destinations, each class carrying the ids, link or review pair needed
 * to open its target screen.
 */
package com.kakao.beauty.taldanor.ui.home.v2

sealed class ScreenRoute {
    class OpenLink(val appLinkUri: String) : ScreenRoute()
    class OpenDesignerProfile(val designerId: Long) : ScreenRoute()
    class BookingTarget(val shopId: Long, val menuId: Long, val designerId: Long) : ScreenRoute()
    class OpenMenuDetail(val menuId: Long) : ScreenRoute()
    class OpenReservationDetail(val reservationId: Long) : ScreenRoute()
    class OpenReview(val review: Pair<Long, Boolean>) : ScreenRoute()
}
