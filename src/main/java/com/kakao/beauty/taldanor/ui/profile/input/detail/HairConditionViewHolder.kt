/*
 * Draws one code as a checkable row and reports taps by adapter position. executePendingBindings
 * applies the label and checked state at once, so a recycled row never shows the previous code.
 */
package com.kakao.beauty.taldanor.ui.profile.input.detail

import android.view.View
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding8.StatusBinding
import app.model2.ProfileCode

internal class HairConditionViewHolder(private val binding: StatusBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(code: ProfileCode, isChecked: Boolean, eventListener: (Int) -> Unit) {
        binding.apply {
            setLabel(code)

            setChecked(isChecked)

            executePendingBindings()

            itemView.setOnClickListener { onItemClicked(eventListener, this@HairConditionViewHolder, it) }
        }
    }

    /**
     * The tap is ignored unless the row's root is a CheckedTextView.
     */
    private fun onItemClicked(eventListener: (Int) -> Unit, holder: HairConditionViewHolder, view: View) {
        (view as? CheckedTextView)?.apply {
            // The row shows as checked right away. The adapter's rebind then sets the final state,
            // so a second tap on the selected row unchecks it.
            isChecked = true

            // adapterPosition is -1 while the holder awaits layout. The adapter then stores -1,
            // and findSelectedItem gives null.
            eventListener(holder.adapterPosition)
        }
    }
}
