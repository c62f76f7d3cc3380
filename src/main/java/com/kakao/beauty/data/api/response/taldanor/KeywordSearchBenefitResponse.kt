package com.kakao.beauty.data.api.response.taldanor

/**
 * Both flags are nullable, so null and false must be told apart.
 */
interface KeywordSearchBenefitResponse {
    // 해당 상점에 쿠폰 존재 여부
    val shopCouponExist: Boolean?

    // 내 주변 타임세일 여부
    val timeSale: Boolean?
}
