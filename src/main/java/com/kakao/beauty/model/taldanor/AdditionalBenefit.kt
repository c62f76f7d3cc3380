/*
 * Enum of three benefit kinds; anything that relies on ordinals depends on this declaration order.
 */
package com.kakao.beauty.model.taldanor

enum class AdditionalBenefit {
    TIME_SALE, COUPON, GIFT
}
