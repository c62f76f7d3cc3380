/*
 * Shows nail color tags in a RecyclerView with at most one row checked, and reports a tap on a new
 * row to the NailColorTagSelectListener. The checked row is kept as a position index, set by
 * submitListWithSelection or by a tap. A tap redraws only the old and new rows by sending a
 * Boolean payload, which the payload overload of onBindViewHolder applies instead of a full bind.
 * Stable ids come from each item's hashCode.
 */
package com.kakao.beauty.taldanor.ui.style.search.filter.nail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import com.kakao.beauty.model.taldanor.StyleTagV2
import app.binding.NailColorItemBinding

internal class NailColorAdapter(
    private val eventListener: NailColorTagSelectListener,
    private val lifecycleOwner: LifecycleOwner
) : ListAdapter<StyleTagV2.NailColor, NailColorViewHolder>(NailColorDiffCallback) {

    /**
     * Index of the checked row in the current list, or null when no row has been chosen yet.
     */
    private var selectedPosition: Int? = null

    init {
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: NailColorViewHolder, position: Int) {
        val isSelected = selectedPosition?.let { it == position } ?: false
        getItem(position)?.let { holder.bind(it, isSelected, itemClickListener) }
    }

    override fun onBindViewHolder(
        holder: NailColorViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        if (payloads.isEmpty()) {
            // With no payload, the base implementation falls back to the full two-argument bind
            // above.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // A payload carries only the new checked state of the item
            payloads.lastOrNull().let { value ->
                val isSelected = value as? Boolean ?: return@let
                // A last payload that is not a Boolean leaves the row unchanged.
                getItem(position)?.let { holder.bind(it, isSelected, itemClickListener) }
            }
        }
    }

    override fun getItemId(position: Int): Long = getItem(position)?.hashCode()?.toLong() ?: -1L

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NailColorViewHolder {
        val binding = NailColorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.lifecycleOwner = lifecycleOwner
        return NailColorViewHolder(binding)
    }

    fun submitListWithSelection(
        list: List<StyleTagV2.NailColor>?,
        selectedItem: StyleTagV2.NailColor?
    ) {
        selectedItem?.let {
            // Only a non-null selection replaces the index: the third item gives 2, an item not in
            // the list gives -1 so no row is checked, and a null list gives null.
            selectedPosition = list?.indexOf(selectedItem)
        }
        submitList(list)
    }

    private val itemClickListener = object : ItemClickListener {
        override fun onItemClick(position: Int) {
            // Tapping the row already checked does nothing; tapping row 5 while row 2 is checked
            // unchecks 2, checks 5, stores 5 and sends item 5 to the listener.
            if (selectedPosition == null || selectedPosition != position) {
                notifyCheckChanged(selectedPosition, position)
                selectedPosition = position
                getItem(position)?.let { eventListener.selectNailColor(it) }
            }
        }
    }

    private fun notifyCheckChanged(uncheckedPosition: Int?, checkedPosition: Int) {
        uncheckedPosition?.let { notifyItemChanged(it, false) }
        notifyItemChanged(checkedPosition, true)
    }

    interface ItemClickListener {
        fun onItemClick(position: Int)
    }
}
