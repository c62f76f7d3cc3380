/*
 * Data class implementing SearchSortTypeResponse as a pair of non-null code and name strings.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.SearchSortTypeResponse

data class SearchSortTypeResponseImpl(
    override val code: String,

    override val name: String
) : SearchSortTypeResponse
