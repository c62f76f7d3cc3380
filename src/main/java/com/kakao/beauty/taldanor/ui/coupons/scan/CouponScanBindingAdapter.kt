package com.kakao.beauty.taldanor.ui.coupons.scan

import android.widget.ImageView

object CouponScanBindingAdapter {

    /**
     * The status image is selected once a coupon number has been recognized; null counts as none.
     */
    @JvmStatic
    fun bindStatusImage(imageView: ImageView, hasResult: Boolean?) {
        imageView.isSelected = hasResult == true
    }
}
