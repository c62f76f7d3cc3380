/*
 * Pairs an optional shop ad with an optional advertise response for AroundTaldaNorAdResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AroundTaldaNorAdResponse

/**
 * Either property may be null, so neither ad is guaranteed.
 */
internal data class AroundTaldaNorAdResponseImpl(
    override val shop: DorlaVelAdResponseImpl?,
    override val aroundTaldaNorAdvertiseResponse: AroundTaldaNorAdvertiseResponseImpl?
) : AroundTaldaNorAdResponse
