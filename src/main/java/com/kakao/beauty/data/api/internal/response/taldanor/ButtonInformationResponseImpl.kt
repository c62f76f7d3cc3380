/*
 * Internal data class implementing ButtonInformationResponse with a type, a label and an optional
 * app link.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ButtonInformationResponse

internal data class ButtonInformationResponseImpl(
    override val type: String,
    override val label: String,
    override val appLinkUrl: String?,
) : ButtonInformationResponse
