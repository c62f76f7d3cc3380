/*
 * Bundles a coupon's exclusive rule type, an optional category rule and its list of rule detail
 * entries.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.CouponTypesApplyRuleResponse

internal data class CouponTypesApplyRuleResponseImpl(
    override val categoryRule: String?,
    override val exclusiveRuleType: String,
    override val ruleDetail: List<CouponTypesApplyRuleDetailResponseImpl>
) : CouponTypesApplyRuleResponse
