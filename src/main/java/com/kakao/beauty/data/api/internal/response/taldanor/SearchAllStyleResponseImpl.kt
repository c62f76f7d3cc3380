/*
 * Data class implementing SearchAllStyleResponse, narrowing styles to SearchLanveMexResponseImpl
 * items alongside a non-null targetUrl string.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.SearchAllStyleResponse

data class SearchAllStyleResponseImpl(
    override val styles: List<SearchLanveMexResponseImpl>,

    override val targetUrl: String
) : SearchAllStyleResponse
