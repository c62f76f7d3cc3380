package com.kakao.beauty.data.api.response.taldanor

/**
 * Same paging shape as AroundTaldaNorPageResponse, holding AroundStylerResponse contents.
 */
interface AroundStylerPageResponse {
    val totalCount: Int
    val hasNext: Boolean
    val contents: List<AroundStylerResponse>
}
