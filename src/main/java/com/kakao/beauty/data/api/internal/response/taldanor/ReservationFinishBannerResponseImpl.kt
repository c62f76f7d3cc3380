/*
 * Holds a finish banner's image URL and link URL as non-null strings behind
 * ReservationFinishBannerResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ReservationFinishBannerResponse

internal data class ReservationFinishBannerResponseImpl(
    override val imageUrl: String,
    override val linkUrl: String
) : ReservationFinishBannerResponse
