package com.kakao.beauty.data.api.response.taldanor

/**
 * Use hasNext for paging; totalCount is the size of the whole list, not of this page.
 */
interface ExhibitionItemPageResponse {
    val contents: List<ExhibitionItemResponse>

    // 전체 목록 수
    val totalCount: Int

    // 다음 페이지 존재 여부
    val hasNext: Boolean
}
