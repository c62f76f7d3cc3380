/*
 * Holds one home card from the API as an immutable HomeCardResponse value, overriding each section
 * with its concrete Impl type, which Kotlin allows for a read-only property.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.HomeCardResponse

/**
 * Only text1, text2 and type are non-null; every other field may be absent.
 */
internal data class HomeCardResponseImpl(
    override val couponResponse: HomeCardCouponResponseImpl?,
    override val loyalStyler: LoyalStylerResponseImpl?,
    override val rebook: RebookResponseImpl?,
    override val remainingSeconds: Long?,
    override val reservationResponse: HomeCardReservationResponseImpl?,
    override val recentlyInterestProduct: InterestProductResponseImpl?,
    override val text1: String,
    override val text2: String,
    override val type: String,
    override val expiredDate: String?,
    override val linkUrl: String?
) : HomeCardResponse {
}
