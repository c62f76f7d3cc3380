/*
 * Shows ShopHomeButtonsItem rows with a single view type. Each inflated binding receives the event
 * listener as homeState, together with the lifecycle owner. Binding a row passes that item's
 * ShopDetail to the holder. Ids and diffing work as in the home adapter, based on item hashCode
 * and ShopHomeButtonsItemDiffCallback.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailLayouts
import app.databinding6.ShopHomeBinding

internal class ShopDetailLifecycleAdapter(
    private val eventListener: ShopDetailEventListener,
    private val lifecycleOwner: LifecycleOwner
) : ListAdapter<ShopHomeButtonsItem, ShopHomeButtonsViewHolder>(ShopHomeButtonsItemDiffCallback) {

    init {
        setHasStableIds(true)
    }

    /**
     * Stable ids follow the item's hashCode, so items with equal hashes share an id.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position)?.hashCode()?.toLong() ?: RecyclerView.NO_ID
    }

    override fun getItemViewType(position: Int): Int {
        return ShopDetailLayouts.HOME_BUTTONS_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopHomeButtonsViewHolder {
        val binding = ShopHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.homeState = eventListener
        // Data binding needs the lifecycle owner to observe LiveData in the layout; without it the
        // favorite and count expressions would not update after the first bind.
        binding.lifecycleOwner = lifecycleOwner
        return ShopHomeButtonsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ShopHomeButtonsViewHolder, position: Int) {
        getItem(position)?.also {
            holder.bind(it.shopDetail)
        }
    }

}
