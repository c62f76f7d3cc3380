/*
 * Holds a cancel policy and a change policy as two non-null strings.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.CancelPolicyResponse

internal data class CancelPolicyResponseImpl(
    override val cancel: String,
    override val change: String
) : CancelPolicyResponse
