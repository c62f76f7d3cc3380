/*
 * Renders HomeItem rows from a diffed list. The view type comes from the item's subclass, and
 * onCreateViewHolder inflates the matching binding. Contents rows are wired to the event listener
 * and given a wrapping flexbox layout for their tag list. onBindViewHolder then hands the row's
 * ShopDetail to the contents holder; placeholder rows need no binding.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailLayouts
import app.databinding6.ShopDetailBinding2 as ShopDetailBinding
import app.databinding6.ShopHeaderBinding

internal class ShopDetailHomeAdapter(
    private val eventListener: ShopDetailEventListener
) : ListAdapter<HomeItem, ShopDetailViewHolder>(HomeItemDiffCallback) {

    init {
        setHasStableIds(true)
    }

    /**
     * Ids come from hashCode. Contents is a data class, so its id follows the ShopDetail's value,
     * while the single EmptyItem object always has the same id. Equal items therefore share an id.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position)?.hashCode()?.toLong() ?: RecyclerView.NO_ID
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is HomeItem.EmptyItem -> ShopDetailLayouts.EMPTY_ITEM
            is HomeItem.Contents -> ShopDetailLayouts.CONTENTS_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopDetailViewHolder {
        val vh: ShopDetailViewHolder
        // View types other than the two HomeItem layouts fail fast.
        when (viewType) {
            ShopDetailLayouts.EMPTY_ITEM -> {
                val binding = ShopHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                vh = ShopDetailViewHolder.EmptyViewHolder(binding)
            }
            ShopDetailLayouts.CONTENTS_ITEM -> {
                val binding = ShopDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.setViewModel(eventListener)
                binding.infoPanel.tagList.apply {
                    layoutManager = FlexboxLayoutManager(parent.context).apply {
                        // These are the flexbox library's int constants: tags wrap onto new lines
                        // and flow in rows packed toward the start.
                        flexWrap = 1
                        flexDirection = 0
                        justifyContent = 0
                        alignItems = 0
                    }
                }
                vh = ShopDetailViewHolder.ContentsViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid viewType")
        }
        return vh
    }

    override fun onBindViewHolder(holder: ShopDetailViewHolder, position: Int) {
        when (holder) {
            is ShopDetailViewHolder.ContentsViewHolder
                -> getItem(position)?.let { (it as? HomeItem.Contents)?.let { contents -> holder.bind(contents.shopDetail) } }
            is ShopDetailViewHolder.EmptyViewHolder -> Unit
        }
    }

}
