/*
 * Read-only contract for one styler entry in keyword search results; benefit and award are typed
 * as concrete Impl classes rather than interfaces, while review nests
 * KeywordSearchStylerReviewResponse.
 */
package com.kakao.beauty.data.api.response.taldanor

import com.kakao.beauty.data.api.internal.response.taldanor.KeywordSearchAwardsResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.KeywordSearchBenefitResponseImpl

/**
 * 네트워크 응답 - 키워드 검색 디자이너
 */
interface KeywordSearchStylerResponse {
    val id: Long
    val benefit: KeywordSearchBenefitResponseImpl?
    val award: KeywordSearchAwardsResponseImpl?
    val businessHours: String
    val closedDays: String?
    val careerYears: Int?
    val displayLevel: String
    val shopId: Long
    val shopName: String
    val thumbnailImageUrl: String
    val name: String
    val review: KeywordSearchStylerReviewResponse?
}
