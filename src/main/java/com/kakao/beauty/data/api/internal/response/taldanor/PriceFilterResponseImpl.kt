/*
 * Immutable value for PriceFilterResponse: display text plus a price range whose two bounds may
 * each be null.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.PriceFilterResponse

data class PriceFilterResponseImpl(
    override val text: String,
    override val priceFrom: Int?,
    override val priceTo: Int?
) : PriceFilterResponse
