/*
 * Carries a target screen name and its list of string ids as an immutable TargetPageResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.TargetPageResponse

internal data class TargetPageResponseImpl(
    override val ids: List<String>,
    override val screen: String
) : TargetPageResponse
