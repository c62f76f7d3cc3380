/*
 * Click callbacks for coupon rows; both default to no-ops, so implementers override only what they
 * need.
 */
package app.coupon.ui

import com.kakao.beauty.model.taldanor.Coupon

interface CouponEventListener {
    fun onCouponClick(coupon: Coupon) {}
    fun onCouponUseClick(coupon: Coupon) {}
}
