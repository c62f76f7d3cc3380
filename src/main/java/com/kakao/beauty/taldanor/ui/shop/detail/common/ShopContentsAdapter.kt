/*
 * Lists OperatingDay values, one row per entry, each inflated from ShopDetailTextBinding and
 * filled by ShopContentsViewHolder. ListAdapter works out row changes with
 * OperatingDayDiffCallback.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding6.ShopDetailTextBinding
import app.model2.OperatingDay

/**
 * There are no stable ids and no view-type override, so every row uses view type 0.
 */
class ShopContentsAdapter : ListAdapter<OperatingDay, ShopContentsViewHolder>(OperatingDayDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopContentsViewHolder {
        val viewDataBinding = ShopDetailTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShopContentsViewHolder(viewDataBinding)
    }

    override fun onBindViewHolder(holder: ShopContentsViewHolder, position: Int) {
        getItem(position)?.run {
            holder.bind(this)
        }
    }
}
