/*
 * Carries a time sale's schedule, two discount rates and two time strings through the
 * TimeSaleResponse interface.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.TimeSaleResponse

data class TimeSaleResponseImpl(
    override val schedule: String,
    override val diffDiscountRate: Int,
    override val discountRate: Int,
    override val startTime: String,
    override val lastTime: String
) : TimeSaleResponse
