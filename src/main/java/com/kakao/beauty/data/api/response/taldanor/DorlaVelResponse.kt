package com.kakao.beauty.data.api.response.taldanor

/**
 * contents holds ShopContent, not AroundTaldaNorResponse as in AroundTaldaNorPageResponse.
 */
interface DorlaVelResponse {
    val totalCount: Int
    val hasNext: Boolean
    val contents: List<ShopContent>
}
