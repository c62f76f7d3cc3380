/*
 * Wraps a list of favorite locations behind FavoriteLocationListResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.FavoriteLocationListResponse

/**
 * Elements are typed as FavoriteLocationResponseImpl, and the list may be empty.
 */
data class FavoriteLocationListResponseImpl(
    override val locations: List<FavoriteLocationResponseImpl>
) : FavoriteLocationListResponse
