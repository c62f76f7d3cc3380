/*
 * Takes a coupon picked from the usage info list; the view model implements it.
 */
package com.kakao.beauty.taldanor.ui.coupons.info

import app.model2.Coupon3

interface CouponUsageInfoListener {
    fun onInfoSelected(info: Coupon3)
}
