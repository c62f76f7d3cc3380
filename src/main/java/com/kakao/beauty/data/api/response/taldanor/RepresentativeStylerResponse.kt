/*
 * Wraps a StylerResponse list and keeps totalCount as a separate value alongside it.
 */
package com.kakao.beauty.data.api.response.taldanor

interface RepresentativeStylerResponse {
    val stylerResponses: List<StylerResponse>
    val totalCount : Int
}
