/*
 * Binds a title and selected flag to one row. On click, it passes the row's current adapter
 * position to the listener without changing the selection itself, and that position can be
 * NO_POSITION.
 */
package com.kakao.beauty.taldanor.ui.widget.dialog.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding2.CheckableItemBindingBase

class SingleChoiceViewHolder(
  private val binding: CheckableItemBindingBase,
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(
    text: String,
    checked: Boolean,
    listener: SingleChoiceListAdapter.PositionListener
  ) {
    binding.setTitle(text)
    binding.setSelected(checked)
    binding.executePendingBindings()
    binding.root.setOnClickListener {
      listener.onPositionClick(absoluteAdapterPosition)
    }
  }
}
