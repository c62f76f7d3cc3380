/*
 * Holds one product entry as an immutable value implementing the public ThemeProductResponse
 * interface, while keeping the concrete type internal to its module.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ThemeProductResponse

/**
 * As a data class, its equality and copy cover every field; timeSale and eventType are the only
 * nullable fields, so callers must handle their absence.
 */
internal data class ThemeProductResponseImpl(
    override val productId: Long,
    override val shopId: Long,
    override val timeSale: TimeSaleResponseImpl?,
    override val productDiscountRate: Double,
    override val cutPriceOption: String,
    override val hasGift: Boolean,
    override val couponPrice: Int,
    override val eventType: String?,
    override val hasEvent: Boolean,
    override val eventDiscountRate: Int,
    override val productImageUrl: String,
    override val productName: String,
    override val productNormalPrice: Int,
    override val productSalesPrice: Int,
    override val requiredMinutes: Int,
    override val hasExtra: Boolean
) : ThemeProductResponse
