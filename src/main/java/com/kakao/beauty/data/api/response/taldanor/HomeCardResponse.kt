/*
 * Home card payload with a type and two text lines, followed by optional nested sections that may
 * each be null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface HomeCardResponse {
    /**
     * Plain String here, not the HomeCardResponseType enum, so compare by name.
     */
    val type: String

    val text1: String

    val text2: String

    val remainingSeconds: Long?

    val linkUrl: String?

    val recentlyInterestProduct: InterestProductResponse?

    val reservationResponse: HomeCardReservationResponse?

    val couponResponse: HomeCardCouponResponse?

    val rebook: RebookResponse?

    val loyalStyler: LoyalStylerResponse?

    val expiredDate: String?
}
