/*
 * Holds one nearby styler entry as an immutable data class fulfilling AroundStylerResponse,
 * exposing benefit, image, location and review through their Impl types rather than the interface
 * types.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AroundStylerResponse

/**
 * Visible only inside this module; closedDays and representativePrice are the only nullable
 * fields.
 */
internal data class AroundStylerResponseImpl(
    override val benefit: AroundStylerBenefitResponseImpl,
    override val businessHours: String,
    override val careerYears: Int,
    override val closedDays: String?,
    override val displayLevel: String,
    override val id: Long,
    override val image: AroundStylerImageResponseImpl,
    override val location: AroundStylerLocationResponseImpl,
    override val name: String,
    override val representativePrice: String?,
    override val review: AroundStylerReviewResponseImpl,
    override val shopId: Long,
    override val shopName: String
) : AroundStylerResponse
