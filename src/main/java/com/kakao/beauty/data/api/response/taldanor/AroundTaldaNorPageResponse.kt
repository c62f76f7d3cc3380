/*
 * Page of AroundTaldaNorResponse items with an Int totalCount and a hasNext flag.
 */
package com.kakao.beauty.data.api.response.taldanor

interface AroundTaldaNorPageResponse {
    val totalCount: Int
    val hasNext: Boolean
    val contents: List<AroundTaldaNorResponse>
}
