package com.kakao.beauty.taldanor.data

import java.util.Date

/**
 * @param text 검색 키워드
 * @param updatedAt 최근 검색어 업데이트 시간
 */
data class SearchHistoryItem(
        val text: String?,
        var updatedAt: Date?
) {
    // updatedAt이 없으면 현재 시간
    fun updatedAt(): Date = updatedAt ?: Date()
}
