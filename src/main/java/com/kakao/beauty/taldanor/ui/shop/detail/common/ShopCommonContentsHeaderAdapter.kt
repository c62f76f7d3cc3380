/*
 * Shows one section-header row in a RecyclerView. submitItem stores the click listener and
 * replaces the list with a single ShopContentsHeaderItem. Binding passes the item's title and
 * divider flags to ShopContentsHeaderViewHolder, along with whether a listener is present, and
 * icon taps go to whichever listener the adapter holds when the tap happens.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailLayouts
import app.databinding6.ShopInfoBinding

class ShopCommonContentsHeaderAdapter : ListAdapter<ShopContentsHeaderItem, ShopContentsHeaderViewHolder>(ShopContentsHeaderDiffCallback) {

    interface ShopCommonContentsHeaderClickListener {
        fun onClick()
    }

    /**
     * Stays null until submitItem is called; each call overwrites it, so leaving the argument out
     * clears an earlier listener.
     */
    private var clickListener: ShopCommonContentsHeaderClickListener? = null

    init {
        setHasStableIds(true)
    }

    override fun getItemViewType(position: Int): Int {
        return ShopDetailLayouts.contentsHeader
    }

    /**
     * Ids come from the data-class hashCode, so an item equal in all three fields keeps the same
     * id across submissions.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position)?.hashCode()?.toLong() ?: RecyclerView.NO_ID
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopContentsHeaderViewHolder {
        val viewDataBinding = ShopInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShopContentsHeaderViewHolder(viewDataBinding)
    }

    override fun onBindViewHolder(holder: ShopContentsHeaderViewHolder, position: Int) {
        getItem(position)?.run {
            // The icon is only shown when a click listener is set
            holder.bind(title, useTopDivider, useBottomDivider, clickListener != null) {
                // The field is read at tap time, so a listener from a later submitItem also
                // reaches rows bound earlier.
                clickListener?.onClick()
            }
        }
    }

    fun submitItem(item: ShopContentsHeaderItem, clickListener: ShopCommonContentsHeaderClickListener? = null) {
        this.clickListener = clickListener
        submitList(listOf(item))
    }
}
