/*
 * Shows a list of strings as single-choice check rows and keeps one selected row, which is row 0
 * until a row is clicked. On a click it stores the row's index, rebinds every row so only that row
 * is checked, then passes the index to the optional listener.
 */
package com.kakao.beauty.taldanor.ui.menu.detail.charge

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import app.databinding5.ItemCheckBinding
import diff.StringDiffCallback

internal class ExtraChargeOptionAdapter(
    private val eventListener: OnIndexSelectedListener?,
    private val lifecycleOwner: LifecycleOwner
) : ListAdapter<String, ExtraChargeViewHolder>(StringDiffCallback) {

    /**
     * This value is not reset when a new list is submitted, so a new list keeps the old selected
     * index.
     */
    private var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtraChargeViewHolder {
        val binding =
            ItemCheckBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                setLifecycleOwner(lifecycleOwner)
            }
        return ExtraChargeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ExtraChargeViewHolder, position: Int) {
        getItem(position)?.let { item ->
            val isSelected = position == selectedPosition
            // The callback gets its index from the holder at click time, not from this bind's
            // position, so it stays correct after the list shifts.
            holder.bind(
                text = item,
                checked = isSelected,
                callback = { index ->
                    selectedPosition = index
                    notifyDataSetChanged()
                    eventListener?.onIndexSelected(index)
                }
            )
        }
    }

    fun interface OnIndexSelectedListener {
        fun onIndexSelected(index: Int)
    }
}
