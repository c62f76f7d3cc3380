/*
 * Immutable data class for one shop entry in the around response, built from nested benefit,
 * image, location and review Impl objects. Closed days, representative price, phone number and the
 * two registration flags may be null; every other field is required.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AroundTaldaNorResponse

/**
 * The review here uses the variant whose average and count are nullable.
 */
data class AroundTaldaNorResponseImpl(
    override val benefit: AroundTaldaNorBenefitResponseImpl,
    override val businessHours: String,
    override val closedDays: String?,
    override val id: Long,
    override val image: AroundTaldaNorImageResponseImpl,
    override val location: AroundTaldaNorLocationResponseImpl,
    override val name: String,
    override val newOpen: Boolean,
    override val representativePrice: String?,
    override val review: AroundTaldaNorReviewResponseImpl,
    override val isUnregisterShop: Boolean?,
    override val isRegisterRequest: Boolean?,
    override val phoneNumber: String?,
) : AroundTaldaNorResponse
