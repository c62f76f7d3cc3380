/*
 * Tells ListAdapter how to compare coupons between two lists.
 */
package com.kakao.beauty.taldanor.ui.coupons.info

import androidx.recyclerview.widget.DiffUtil
import app.model2.Coupon3

object CouponUsageInfoDiffCallback : DiffUtil.ItemCallback<Coupon3>() {
    /**
     * Items match only when the whole values are equal.
     */
    override fun areItemsTheSame(oldItem: Coupon3, newItem: Coupon3): Boolean = oldItem == newItem

    /**
     * Compares menuId when both are MenuCoupon and designerId when both are DesignerCoupon. Any
     * other pair, including mixed subtypes, compares shopId.
     */
    override fun areContentsTheSame(oldItem: Coupon3, newItem: Coupon3): Boolean =
        if (oldItem is Coupon3.MenuCoupon && newItem is Coupon3.MenuCoupon) {
            oldItem.menuId == newItem.menuId
        } else if (oldItem is Coupon3.DesignerCoupon && newItem is Coupon3.DesignerCoupon) {
            oldItem.designerId == newItem.designerId
        } else oldItem.shopId == newItem.shopId
}
