/*
 * Three outcomes of fetching a coupon: one found, none at all, or a caught exception.
 */
package com.kakao.beauty.taldanor.ui.my

import com.kakao.beauty.model.taldanor.Coupon

sealed class CouponResult {
    class Success(val coupon: Coupon) : CouponResult()
    object Empty: CouponResult()
    class Failure(val exception: Exception) : CouponResult()
}
