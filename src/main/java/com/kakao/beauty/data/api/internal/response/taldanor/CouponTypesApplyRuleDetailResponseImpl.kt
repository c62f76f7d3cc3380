/*
 * One entry of a coupon apply rule, as an internal data class implementing
 * CouponTypesApplyRuleDetailResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.CouponTypesApplyRuleDetailResponse

/**
 * Every field except name may be null.
 */
internal data class CouponTypesApplyRuleDetailResponseImpl(
    override val name: String,
    override val shopId: Long?,
    override val productId: Long?,
    override val productName: String?,
    override val stylerName: String?,
    override val stylerId: Long?
) : CouponTypesApplyRuleDetailResponse
