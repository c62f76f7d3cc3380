/*
 * Pairs a code with its text as an internal implementation of ProfileCodeResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ProfileCodeResponse

internal data class ProfileCodeResponseImpl(
        override val code: String,
        override val text: String
) : ProfileCodeResponse
