/*
 * Carries a service type, a hex color string and a Long discount amount.
 */
package com.kakao.beauty.data.api.response.taldanor

interface CrossCouponResponse {
    val serviceType: String

    // 주색상 16진 코드
    val hexCode: String

    val discountAmount: Long
}
