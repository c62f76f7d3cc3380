/*
 * Holds six Float timing figures, from total down to building_response, to satisfy
 * AlvoloConvertTimeResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AlvoloConvertTimeResponse

/**
 * Being a data class, two instances with equal timings compare equal.
 */
data class AlvoloConvertTimeResponseImpl(
    override val total: Float,
    override val segmentation: Float,
    override val resizing: Float,
    override val blending: Float,
    override val conversion: Float,
    override val building_response: Float
) : AlvoloConvertTimeResponse
