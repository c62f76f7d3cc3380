/*
 * Pages the style feed through Paging with the same two layouts, expand toggle and payload
 * animation as the list adapter. Both the remembered selection and the payload items are keyed by
 * item id, so they stay with an item when loaded pages move its position. A placeholder has no
 * item, so it gets the primary layout and no bind. Its click listener falls back to the id for
 * that position. submitPagingData resets both stores before the new data is submitted.
 */
package com.kakao.beauty.taldanor.ui.component.style.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import app.databinding.feed.PrimaryStyleBinding
import app.databinding.feed.SecondaryStyleBinding
import app.model2.StyleItem
import com.google.android.flexbox.FlexboxLayoutManager
import res.ids.common.DesignerFilterAdapter.diffCallback as StyleFeedDiffCallback

class StyleFeedPagingDataAdapter(
    private val eventListener: StyleFeedListener,
    private val fragment: Fragment
) : PagingDataAdapter<StyleItem, StyleFeedHolder>(
    StyleFeedDiffCallback
) {
    private val selectedIds: MutableSet<Long> = mutableSetOf()
    // items delivered through payloads, by id, so they follow their item when pages shift it
    private var pendingItems = mutableMapOf<Long, StyleItem>()

    override fun onBindViewHolder(holder: StyleFeedHolder, position: Int) {
        // A stored payload item with the same id replaces the loaded one; a placeholder gives
        // null.
        val item = getItem(position)?.let { pendingItems[it.id] ?: it }
        // For a null item this is false, because null is never in the set.
        val isSelected = item?.id in selectedIds
        item?.let {
            holder.bind(it, isSelected, animate = false, fragment) { isChecked ->
                if (isChecked) {
                    selectedIds.add(it.id)
                }
            }
        }
        // A placeholder falls back to getItemId(position), which this class does not override.
        bindClickListener(holder, item?.id ?: getItemId(position))
    }

    override fun onBindViewHolder(
        holder: StyleFeedHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Empty payloads fall through to the full bind above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only a first payload that is a StyleItem is drawn, with animation; other payloads
            // change nothing.
            payloads.firstOrNull()?.let {
                if (it is StyleItem) {
                    val isSelected = it.id in selectedIds
                    // Stored so a later full rebind of this item shows the same item.
                    pendingItems[it.id] = it
                    holder.bind(it, isSelected, animate = true, fragment) { isChecked ->
                        if (isChecked) {
                            selectedIds.add(it.id)
                        }
                    }
                }
            }
        }
    }

    private fun bindClickListener(holder: StyleFeedHolder, itemId: Long) {
        holder.moreView.setOnClickListener {
            if (holder.itemView.parent !is ViewGroup) return@setOnClickListener

            // Expanding adds the id and collapsing removes it, so the set follows the row's
            // expanded state.
            holder.expanded = if (holder.expanded) {
                selectedIds.remove(itemId)
                false
            } else {
                selectedIds.add(itemId)
                true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StyleFeedHolder {
        // Both layouts get the event listener and a flexbox layout manager for their tag list; an
        // unknown view type throws.
        return when (viewType) {
            FeedLayoutIds.PRIMARY -> {
                val binding = PrimaryStyleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                binding.listener = eventListener
                binding.contents.tagList.layoutManager = FlexboxLayoutManager(parent.context).apply {
                    flexWrap = 1
                    flexDirection = 0
                    justifyContent = 0
                    alignItems = 0
                }
                return StyleFeedHolder.PrimaryStyleHolder(binding)
            }
            FeedLayoutIds.SECONDARY -> {
                val binding = SecondaryStyleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                binding.listener = eventListener
                binding.contents.tagList.layoutManager = FlexboxLayoutManager(parent.context).apply {
                    flexWrap = 1
                    flexDirection = 0
                    justifyContent = 0
                    alignItems = 0
                }
                StyleFeedHolder.SecondaryStyleHolder(binding)
            }
            else -> throw IllegalArgumentException("invalid viewType")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A placeholder has no item and uses the primary layout until its page loads.
        return when (getItem(position)) {
            // Hair styles and placeholders use the primary layout; nail styles use the secondary
            // one.
            null, is StyleItem.HairStyle -> FeedLayoutIds.PRIMARY
            is StyleItem.NailStyle -> FeedLayoutIds.SECONDARY
        }
    }

    fun submitPagingData(
        lifecycle: Lifecycle,
        pagingData: PagingData<StyleItem>
    ) {
        // Both stores are cleared before submitData, so rows bound from the new data start with
        // nothing selected and no payload item overriding them.
        selectedIds.clear()
        pendingItems.clear()
        submitData(lifecycle, pagingData)
    }
}
