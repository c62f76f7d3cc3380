/*
 * Immutable value holder implementing CouponTypeDetailResponse; internal visibility keeps this
 * concrete class inside its module.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.CouponTypeDetailResponse

/**
 * Expiry date, rule type and service type stay raw strings.
 */
internal data class CouponTypeDetailResponseImpl(
    override val id: Long,
    override val exclusiveRuleType: String,
    override val name: String,
    override val discountAmount: Int,
    override val mustPayAmount: Int,
    override val expiredDate: String,
    override val serviceType: String
) : CouponTypeDetailResponse
