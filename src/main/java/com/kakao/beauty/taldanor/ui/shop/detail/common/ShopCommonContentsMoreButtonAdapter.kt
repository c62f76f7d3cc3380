/*
 * Shows one "more" button row labelled from ShopContentsMoreButtonItem.text. submitItem records
 * the listener and replaces the list with that single item. Each bind wires the button tap to the
 * listener the adapter holds.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailLayouts
import app.databinding6.ShopButtonBinding

class ShopCommonContentsMoreButtonAdapter : ListAdapter<ShopContentsMoreButtonItem, ShopContentsMoreButtonViewHolder>(ShopContentsMoreButtonDiffCallback) {

    interface ShopCommonContentsMoreButtonClickListener {
        fun onClick()
    }

    /**
     * Stays null until the first submitItem, so taps before then do nothing.
     */
    private var clickListener: ShopCommonContentsMoreButtonClickListener? = null

    init {
        setHasStableIds(true)
    }

    override fun getItemViewType(position: Int): Int {
        return ShopDetailLayouts.contentsMoreButton
    }

    /**
     * The hashCode of this data class depends only on text, so equal labels give the same id.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position)?.hashCode()?.toLong() ?: RecyclerView.NO_ID
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopContentsMoreButtonViewHolder {
        val viewDataBinding = ShopButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShopContentsMoreButtonViewHolder(viewDataBinding)
    }

    override fun onBindViewHolder(holder: ShopContentsMoreButtonViewHolder, position: Int) {
        getItem(position)?.run {
            holder.bind(text) {
                // The listener is looked up when the tap happens, not captured when the row is
                // bound.
                clickListener?.onClick()
            }
        }
    }

    fun submitItem(item: ShopContentsMoreButtonItem, clickListener: ShopCommonContentsMoreButtonClickListener) {
        this.clickListener = clickListener
        submitList(listOf(item))
    }
}
