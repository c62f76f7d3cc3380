/*
 * Binds each ShopContentsEmptyMessageItem's message into a ShopTitleBinding row through
 * ShopContentsEmptyMessageViewHolder.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ShopTitleBinding

/**
 * getItemViewType is not overridden, so rows report view type 0, while the header and more-button
 * adapters take theirs from ShopDetailLayouts.
 */
class ShopContentsEmptyMessageAdapter : ListAdapter<ShopContentsEmptyMessageItem, ShopContentsEmptyMessageViewHolder>(ShopContentsEmptyMessageDiffCallback) {
    init {
        setHasStableIds(true)
    }

    /**
     * The id is the item's data-class hashCode, so two items with the same message share an id.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position)?.hashCode()?.toLong() ?: RecyclerView.NO_ID
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopContentsEmptyMessageViewHolder {
        val viewDataBinding = ShopTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShopContentsEmptyMessageViewHolder(viewDataBinding)
    }

    override fun onBindViewHolder(holder: ShopContentsEmptyMessageViewHolder, position: Int) {
        getItem(position)?.run {
            holder.bind(message)
        }
    }
}
