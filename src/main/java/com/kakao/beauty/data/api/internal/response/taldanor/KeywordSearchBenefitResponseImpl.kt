/*
 * Carries keyword search benefit flags; both the shop coupon flag and the time sale flag are
 * nullable.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.KeywordSearchBenefitResponse

data class KeywordSearchBenefitResponseImpl(
    override val shopCouponExist: Boolean?,
    override val timeSale: Boolean?
): KeywordSearchBenefitResponse
