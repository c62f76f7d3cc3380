/*
 * Wraps one inflated coupon row and rebinds it to a new Coupon3.
 */
package com.kakao.beauty.taldanor.ui.coupons.info

import androidx.recyclerview.widget.RecyclerView
import coupons.databinding.CouponInfoBinding
import app.model2.Coupon3

class CouponUsageInfoViewHolder(
    private val binding: CouponInfoBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(info: Coupon3) {
        binding.setCoupon(info)
        // Applies the binding now so the row shows the new coupon before it is measured.
        binding.executePendingBindings()
    }
}
