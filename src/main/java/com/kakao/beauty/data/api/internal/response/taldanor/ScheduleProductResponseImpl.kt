/*
 * Holds the product part of a schedule response as an immutable data class, read by callers
 * through the ScheduleProductResponse interface.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ScheduleProductResponse

/**
 * Six fields, including extraPrice, productId and cancelTodayPolicy, are nullable, so readers must
 * handle their absence.
 */
internal data class ScheduleProductResponseImpl(
    override val extra: Boolean,
    override val extraPrice: Int?,
    override val minSalesPrice: Int,
    override val name: String,
    override val productCategory: String,
    override val productHairLengthId: Long,
    override val productHairLengthType: String?,
    override val productId: Long?,
    override val shopId: Long,
    override val shopName: String,
    override val serviceType: String,
    override val nailCategories: List<String>?,
    override val nailOption: String?,
    override val cancelTodayPolicy: String?,
) : ScheduleProductResponse
