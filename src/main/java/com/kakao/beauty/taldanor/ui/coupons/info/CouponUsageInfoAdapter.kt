/*
 * Shows a list of Coupon3 items in a RecyclerView, diffed by CouponUsageInfoDiffCallback. Each row
 * is a CouponInfoBinding that gets the listener and lifecycle owner when it is created, and a
 * coupon each time it is bound.
 */
package com.kakao.beauty.taldanor.ui.coupons.info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import coupons.databinding.CouponInfoBinding
import app.model2.Coupon3

class CouponUsageInfoAdapter(
    private val eventListener: CouponUsageInfoListener,
    private val lifecycleOwner: LifecycleOwner
) : ListAdapter<Coupon3, CouponUsageInfoViewHolder>(CouponUsageInfoDiffCallback) {
    override fun onBindViewHolder(holder: CouponUsageInfoViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponUsageInfoViewHolder {
        val binding =
            CouponInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // This is set once per inflated row, so every row reports to the same listener and binding
        // only swaps the coupon.
        binding.setViewModel(eventListener)
        // Lets lifecycle-aware observables in the layout update the row.
        binding.lifecycleOwner = lifecycleOwner
        return CouponUsageInfoViewHolder(binding)
    }
}
