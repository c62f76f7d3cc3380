/*
 * Internal data class exposing one search-bar placeholder string, which may be null.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.HomeSearchBarResponse

internal data class HomeSearchBarResponseImpl(
    override val placeholder: String?
) : HomeSearchBarResponse
