/*
 * Binds one checkable text row, setting the text and initial checked state through data binding. A
 * click flips the CheckedTextView's state in place and then hands the text and new state to the
 * callback. If the root is not a CheckedTextView, the click does nothing.
 */
package com.kakao.beauty.taldanor.ui.widget.dialog.adapter

import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding2.CheckedTextBinding

class MultiChoiceViewHolder(private val binding: CheckedTextBinding) :
  RecyclerView.ViewHolder(binding.root) {

  fun bind(text: String, checked: Boolean, callback: (String, Boolean) -> Unit) {
    binding.setText(text)
    binding.setChecked(checked)
    binding.executePendingBindings()
    itemView.setOnClickListener {
      // Toggles the view's own checked state and reports the new state
      (it as? CheckedTextView)?.run {
        isChecked = !isChecked
        callback(text, isChecked)
      }
    }
  }
}
