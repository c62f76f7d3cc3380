package com.kakao.beauty.data.api.response.taldanor

/**
 * Both the image URL and the link URL are required, non-null strings.
 */
interface ReservationFinishBannerResponse {
    val imageUrl: String
    val linkUrl: String
}
