/*
 * Pairs a total count with a list of styler entries behind RepresentativeStylerResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.RepresentativeStylerResponse

/**
 * Nothing here ties totalCount to the size of stylerResponses.
 */
internal data class RepresentativeStylerResponseImpl(
    override val totalCount: Int,
    override val stylerResponses: List<StylerResponseImpl>
) : RepresentativeStylerResponse
