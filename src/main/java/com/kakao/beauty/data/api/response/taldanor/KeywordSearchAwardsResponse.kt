package com.kakao.beauty.data.api.response.taldanor

/**
 * text and backgroundColor may be null even when award is true.
 */
interface KeywordSearchAwardsResponse {
    // 추천업체인지 여부
    val award: Boolean

    // 추천업체 노출 문구
    val text: String?

    // 추천업체 배경색
    val backgroundColor: String?
}
