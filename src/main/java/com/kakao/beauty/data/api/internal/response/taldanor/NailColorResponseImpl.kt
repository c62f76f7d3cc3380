/*
 * Internal data class that carries a nail color's name, rgb string and text through the
 * NailColorResponse interface.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.NailColorResponse

internal data class NailColorResponseImpl(
    override val name: String,
    override val rgb: String,
    override val text: String
) : NailColorResponse
