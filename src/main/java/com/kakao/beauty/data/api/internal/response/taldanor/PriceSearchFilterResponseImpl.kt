/*
 * Groups price filter options under one category for PriceSearchFilterResponse, with priceItems
 * typed to the concrete PriceFilterResponseImpl rather than the interface.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.PriceSearchFilterResponse

data class PriceSearchFilterResponseImpl(
    override val category: String,
    override val categoryName: String,
    override val priceItems: List<PriceFilterResponseImpl>
) : PriceSearchFilterResponse
