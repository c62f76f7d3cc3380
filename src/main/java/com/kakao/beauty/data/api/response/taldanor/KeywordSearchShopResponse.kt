package com.kakao.beauty.data.api.response.taldanor

import com.kakao.beauty.data.api.internal.response.taldanor.KeywordSearchBenefitResponseImpl

/**
 * benefit is typed with the imported KeywordSearchBenefitResponseImpl, not the
 * KeywordSearchBenefitResponse interface.
 */
interface KeywordSearchShopResponse {
    // 매장 id
    val id: Long

    // 매장명
    val name: String

    // 매장 영업시간
    val businessHours: String

    // 매장 휴무일(없을 시 빈값)
    val closedDays: String?

    // 매장 리뷰
    val review: KeywordSearchShopReviewResponse?

    // 매장 추천업체
    val award: KeywordSearchAwardsResponse?

    // 매장 혜택
    val benefit: KeywordSearchBenefitResponseImpl?

    // 상세 위치 설명
    val description: String

    /**
     * Non-null, while review, award and benefit may be null.
     */
    val thumbnailImageUrl: String

    // 개업 여부 (최신순 정렬일 때만 사용)
    val newOpen: Boolean
}
