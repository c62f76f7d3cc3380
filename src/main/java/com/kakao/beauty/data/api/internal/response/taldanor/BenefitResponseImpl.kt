/*
 * Internal data class implementing BenefitResponse with an id, a date range and two URLs.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.BenefitResponse

internal data class BenefitResponseImpl(
    override val id: Long,
    override val beginDate: String,
    override val endDate: String,
    override val imageUrl: String,
    override val linkUrl: String,
) : BenefitResponse
