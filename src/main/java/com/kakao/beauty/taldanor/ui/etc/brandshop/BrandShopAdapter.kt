/*
 * Shows brand shops in a RecyclerView, diffing each submitted list with BrandShopDiffCallback.
 * Every inflated row binding gets the shared event listener, so row clicks go straight to it. Rows
 * use stable ids taken from each item's hash code.
 */
package com.kakao.beauty.taldanor.ui.etc.brandshop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.model2.BrandShop
import databinding2.BrandShopItemBinding

internal class BrandShopAdapter(
    private val eventListener: BrandShopEventListener
) : ListAdapter<BrandShop, BrandShopItemViewHolder>(
    BrandShopDiffCallback
) {

    /**
     * Stable ids must be turned on before the adapter is attached. The ids come from getItemId
     * below.
     */
    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandShopItemViewHolder =
        BrandShopItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).also {
            it.setViewModel(eventListener)
        }.let {
            BrandShopItemViewHolder(it)
        }

    override fun onBindViewHolder(holder: BrandShopItemViewHolder, position: Int) {
        getItem(position)?.let { brandShop ->
            holder.bind(brandShop)
        }
    }

    /**
     * Returns -1, the same value as RecyclerView.NO_ID, when no item is found at the position.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.hashCode()?.toLong() ?: -1
}
