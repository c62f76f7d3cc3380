/*
 * Carries a hair condition code and name, keeping this internal class behind
 * HairConditionResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.HairConditionResponse

internal data class HairConditionResponseImpl(
    override val code: String,
    override val name: String
) : HairConditionResponse
