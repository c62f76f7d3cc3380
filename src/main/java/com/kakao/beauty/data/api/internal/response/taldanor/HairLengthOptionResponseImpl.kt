/*
 * Describes one hair length option with its id, type, type name and an Int extra price, behind
 * HairLengthOptionResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.HairLengthOptionResponse

internal data class HairLengthOptionResponseImpl(
    override val id: Long,
    override val type: String,
    override val typeName: String,
    override val extraPrice: Int
) : HairLengthOptionResponse
