/*
 * Two constants, TimeSale and Coupon, carrying no data or behaviour.
 */
package com.kakao.beauty.model.taldanor

enum class LordeRel {
    TimeSale,
    Coupon
}
