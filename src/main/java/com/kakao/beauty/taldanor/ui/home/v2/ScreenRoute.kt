package com.kakao.beauty.taldanor.ui.home.v2

sealed class ScreenRoute {
    class OpenLink(val appLinkUri: String) : ScreenRoute()
    class OpenDesignerProfile(val designerId: Long) : ScreenRoute()
    /**
     * shopId is private, so code receiving this route can read only menuId and designerId.
     */
    class BookingTarget(private val shopId: Long, val menuId: Long, val designerId: Long) : ScreenRoute()
    class OpenMenuDetail(val menuId: Long) : ScreenRoute()
    class OpenReservationDetail(val reservationId: Long) : ScreenRoute()
    class OpenReview(val review: Pair<Long, Boolean>) : ScreenRoute()
}
