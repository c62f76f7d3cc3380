/*
 * Carries a required awards flag with an optional background color and text for keyword search.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.KeywordSearchAwardsResponse

data class KeywordSearchAwardsResponseImpl(
    override val award: Boolean,
    override val backgroundColor: String?,
    override val text: String?
): KeywordSearchAwardsResponse
