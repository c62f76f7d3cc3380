/*
 * Shows SquareChoiceItem cells in a RecyclerView and keeps each item's isSelected in step with a
 * selection tracker. Items are indexed by position in itemsById. Each tracker state change reports
 * a newly selected position to the listener, then copies the changed item with the new flag and
 * resubmits the list. selectItem lets callers select by position through the same path.
 */
package com.kakao.beauty.hairshop.ui.locationfilter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.selection.SelectionTracker
import com.kakao.beauty.hairshop.ui.locationfilter.R
import com.kakao.beauty.hairshop.ui.locationfilter.databinding.ViewSquareChoiceBoxBinding
import com.kakao.beauty.hairshop.ui.widget.decoration.GridSpacingItemDecoration

class SquareChoiceBoxView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewSquareChoiceBoxBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = LanveMexGridAdapter()
    private val selectionTracker: SelectionTracker<Long>

    /**
     * Observer callbacks look up this map with key.toInt(), treating the tracker key as a
     * position.
     */
    private var itemsById: Map<Int, SquareChoiceItem> = mapOf()
    private var onItemSelectedListener: (Int) -> Unit = {}

    /**
     * Does nothing for a key with no item. Otherwise it builds a new map with a copied item, and
     * replacing an existing key keeps its place, so the resubmitted list keeps its order.
     */
    private fun updateItemSelection(key: Long, selected: Boolean) {
        itemsById[key.toInt()]?.let { item ->
            val updatedItems = itemsById.toMutableMap()
            updatedItems[key.toInt()] = item.copy(isSelected = selected)
            itemsById = updatedItems
            adapter.submitList(updatedItems.values.toList())
        }
    }

    init {
        binding.squareChoiceBoxRecyclerView.let {
            it.adapter = adapter
            // With no item animator, the list resubmitted on each selection change redraws cells
            // without change animations.
            it.itemAnimator = null
            it.addItemDecoration(GridSpacingItemDecoration(
                4,
                it.resources.getDimensionPixelSize(R.dimen.item_offset),
                false
            ))
        }

        selectionTracker = SelectionTrackerHelper.createTracker(binding.squareChoiceBoxRecyclerView).apply {
            addObserver(object : SelectionTracker.SelectionObserver<Long>() {
                override fun onItemStateChanged(key: Long, selected: Boolean) {
                    onSelectionChanged(key, selected)
                }

                private fun onSelectionChanged(key: Long, selected: Boolean) {
                    // The listener runs only on selection, not deselection, and before the flag
                    // update. For example, selecting key 3 calls the listener with 3, then marks
                    // the item at position 3 selected.
                    if (selected) onItemSelectedListener(key.toInt())
                    updateItemSelection(key, selected)
                }
            })
        }
    }

    fun setOnItemSelectedListener(onItemSelected: (Int) -> Unit) {
        onItemSelectedListener = onItemSelected
    }

    fun submitItems(items: List<SquareChoiceItem>) {
        // If positions are duplicated, the map keeps the last item, while the adapter still gets
        // the full list.
        itemsById = items.associateBy({ it.position }) { it }
        adapter.submitList(items)
    }

    fun selectItem(position: Int) {
        // Positions not in the map are ignored. Otherwise the tracker notifies the observer when
        // its state changes, and the observer updates the item and calls the listener.
        itemsById[position]?.let { item ->
            selectionTracker.select(item.selectionKey)
        }
    }
}
