/*
 * Immutable holder pairing a shop detailed code with its display text, exposed through the
 * response interface.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.DetailedSearchFilterResponse

/**
 * Kept internal, so callers see only the interface.
 */
internal data class DetailedSearchFilterResponseImpl(
    override val shopDetailedCode: String,
    override val displayText: String
) : DetailedSearchFilterResponse
