/*
 * Internal data class that pairs a nail shape's name with its text and exposes both through
 * NailShapesResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.NailShapesResponse

internal data class NailShapesResponseImpl(
    override val name: String,
    override val text: String
) : NailShapesResponse
