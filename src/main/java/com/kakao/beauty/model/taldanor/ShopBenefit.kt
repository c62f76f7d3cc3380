package com.kakao.beauty.model.taldanor

/**
 * 매장 특전 종류.
 */
enum class ShopBenefit {
    /**
     * 타임세일.
     */
    TimeSale,

    /**
     * 쿠폰.
     */
    Coupon
}
