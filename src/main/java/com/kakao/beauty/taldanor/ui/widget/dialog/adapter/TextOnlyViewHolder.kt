/*
 * Binds text to one row and reports the row's position at click time rather than at bind time, so
 * the callback can look up the current item.
 */
package com.kakao.beauty.taldanor.ui.widget.dialog.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding2.TextItemBinding

class TextOnlyViewHolder(private val binding: TextItemBinding) :
  RecyclerView.ViewHolder(binding.root) {

  fun bind(text: String, callback: (Int) -> Unit) {
    binding.setText(text)
    binding.executePendingBindings()
    itemView.setOnClickListener {
      callback(absoluteAdapterPosition)
    }
  }
}
