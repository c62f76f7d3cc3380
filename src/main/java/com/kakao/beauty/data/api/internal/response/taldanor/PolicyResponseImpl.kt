/*
 * Immutable value implementing PolicyResponse, holding one policy entry; linkUrl and type may be
 * null.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.PolicyResponse

data class PolicyResponseImpl(
    override val required: Boolean,
    override val title: String,
    override val linkUrl: String?,
    override val type: String?
) : PolicyResponse
