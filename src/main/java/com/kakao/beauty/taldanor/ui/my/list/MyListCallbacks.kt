package com.kakao.beauty.taldanor.ui.my.list

/**
 * Click callbacks for the entries of the "my" list.
 */
interface MyListCallbacks {
    fun onReservationClicked()
    fun onReviewClicked()
    fun onCouponClicked()
    fun onPaymentClicked()
    fun onSettingClicked()
    fun onTermsClicked()
    fun onEventClicked()
    /**
     * MyFavorite and ServiceCenter have no callback here; their MyList entries default to a no-op
     * click.
     */
    fun onNoticeClicked()
}
