/*
 * Binds a feed of hair and nail style items into two row layouts. It remembers, by item id, which
 * rows were expanded through their more view or reported checked by the holder. A full bind uses
 * the list item unless a newer item arrived as a payload for that position. A payload bind draws
 * that item with animation and keeps it for later full binds. submitList trims the remembered ids
 * to those still present and forgets the payload items.
 */
package com.kakao.beauty.taldanor.ui.component.style.feed

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.feed.PrimaryStyleBinding
import app.databinding.feed.SecondaryStyleBinding
import app.model2.StyleItem
import com.google.android.flexbox.FlexboxLayoutManager
import res.ids.common.DesignerFilterAdapter.diffCallback as StyleFeedDiffCallback

class StyleFeedAdapter(
    private val eventListener: StyleFeedListener,
    private val fragment: Fragment
) : ListAdapter<StyleItem, StyleFeedHolder>(
    StyleFeedDiffCallback
) {
    /**
     * Ids of liked or checked items; ids missing from a newly submitted list are dropped.
     */
    private val selectedIds: MutableSet<Long> = mutableSetOf()
    // items delivered through payloads, by position
    private var pendingItems = SparseArray<StyleItem>()

    init {
        // With stable ids, RecyclerView can match holders to items through the ids that getItemId
        // returns.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: StyleFeedHolder, position: Int) {
        // Selection is looked up by item id, so it stays with an item whose position changes
        // between lists.
        val isSelected = selectedIds.contains(getItemId(position))
        (pendingItems.get(position) ?: getItem(position))?.let {
            holder.bind(it, isSelected, animate = false, fragment) { isChecked ->
                if (isChecked) {
                    selectedIds.add(getItemId(position))
                }
            }
        }
        // The click listener is set only on full binds and keeps the id of the item at this
        // position when the bind happened.
        bindClickListener(holder, getItemId(position))
    }

    override fun onBindViewHolder(
        holder: StyleFeedHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Empty payloads mean a full rebind, which the base class sends to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only a first payload that is a StyleItem is used; any other payload leaves the row
            // as it is.
            payloads.firstOrNull()?.let {
                if (it is StyleItem) {
                    val isSelected = selectedIds.contains(getItemId(position))
                    // Kept by position so that a later full bind of this row draws this item
                    // instead of the list's older copy.
                    pendingItems.put(position, it)
                    holder.bind(it, isSelected, animate = true, fragment) { isChecked ->
                        if (isChecked) {
                            selectedIds.add(getItemId(position))
                        }
                    }
                }
            }
        }
    }

    private fun bindClickListener(holder: StyleFeedHolder, itemId: Long) {
        holder.moreView.setOnClickListener {
            // Taps are ignored while the row's view has no ViewGroup parent.
            if (holder.itemView.parent !is ViewGroup) return@setOnClickListener

            // Each tap flips expanded and keeps selectedIds in step: expanding adds the id,
            // collapsing removes it.
            holder.expanded = if (holder.expanded) {
                selectedIds.remove(itemId)
                false
            } else {
                selectedIds.add(itemId)
                true
            }
        }
    }

    /**
     * Both layouts get the event listener and a flexbox layout manager for their tag list; an
     * unknown view type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StyleFeedHolder {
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

    override fun getItemId(position: Int): Long {
        // Rows without an item get NO_ID.
        return getItem(position)?.id ?: RecyclerView.NO_ID
    }

    override fun getItemViewType(position: Int): Int {
        // Hair styles use the primary layout and nail styles use the secondary one; any other item
        // throws.
        return when (getItem(position)) {
            is StyleItem.HairStyle -> FeedLayoutIds.PRIMARY
            is StyleItem.NailStyle -> FeedLayoutIds.SECONDARY
            else -> throw IllegalArgumentException("invalid item")
        }
    }

    override fun submitList(list: MutableList<StyleItem>?) {
        // A new list makes stored positions stale, so they are reset, and ids no longer in the
        // list are dropped before diffing starts.
        selectedIds.retainAll(list.orEmpty().mapNotNull { it.id }.toSet())
        pendingItems.clear()
        super.submitList(list)
    }
}
