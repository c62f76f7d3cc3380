/*
 * Shows shop tags through a RecyclerView ListAdapter and keeps a multi-selection in selectedTags,
 * separate from the items themselves. Each checkbox toggle, and each clearSelection, updates the
 * set, pushes a copy to the ShopTagListener and rebinds every row, so the checked states follow
 * the set.
 */
package com.kakao.beauty.hairshop.ui.search.shop.filter.tag

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import com.kakao.beauty.hairshop.ui.search.shop.databinding.ItemShopTagBinding
import com.kakao.beauty.model.taldanor.SearchFilter

class ShopTagAdapter(
    private val eventListener: ShopTagListener,
    private val lifecycleOwner: LifecycleOwner
) : ListAdapter<SearchFilter.ShopTag, ShopTagViewHolder>(ShopTagDiffCallback) {

    /**
     * Public so the owning fragment can preload selections before submitList. Because it is a set,
     * adding the same tag twice keeps one entry.
     */
    val selectedTags = mutableSetOf<SearchFilter.ShopTag>()

    fun clearSelection() {
        selectedTags.clear()
        eventListener.updateSelectedTags(selectedTags.toList())
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ShopTagViewHolder, position: Int) {
        getItem(position)?.let { shopTag ->
            holder.bind(shopTag, selectedTags.contains(shopTag)) { instance, isChecked ->
                if (isChecked) {
                    selectedTags.add(instance)
                } else {
                    selectedTags.remove(instance)
                }
                // toList hands the listener a snapshot, so later edits to the set do not change
                // the list it already holds.
                eventListener.updateSelectedTags(selectedTags.toList())
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopTagViewHolder {
        return ShopTagViewHolder(
            ItemShopTagBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).apply {
                lifecycleOwner = this@ShopTagAdapter.lifecycleOwner
            })
    }
}
