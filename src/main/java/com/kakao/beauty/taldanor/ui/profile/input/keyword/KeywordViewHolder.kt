/*
 * Shows one keyword as a toggleable label. bind sets the label and checked state through data
 * binding. It then sets a click handler that flips the view's checked state and reports the code
 * with its new state to the caller's callback.
 */
package com.kakao.beauty.taldanor.ui.profile.input.keyword

import android.view.View
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding8.ToggleTextBinding
import app.model2.ProfileCode

class KeywordViewHolder(
    private val binding: ToggleTextBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(code: ProfileCode, checked: Boolean, callback: (ProfileCode, Boolean) -> Unit) {
        binding.run {
            setLabel(code)
            setChecked(checked)
            // Applies the values at once, so a recycled view does not briefly show the previous
            // item's state.
            executePendingBindings()
        }
        itemView.setOnClickListener { handleItemClick(callback, code, it) }
    }

    private fun handleItemClick(callback: (ProfileCode, Boolean) -> Unit, code: ProfileCode, view: View) {
        // The toggle only happens when the clicked view is a CheckedTextView; any other view
        // ignores the click.
        val target = (view as? CheckedTextView)
        if (target != null) {
            target.isChecked = !target.isChecked
            callback.invoke(code, target.isChecked)
        }
    }
}
