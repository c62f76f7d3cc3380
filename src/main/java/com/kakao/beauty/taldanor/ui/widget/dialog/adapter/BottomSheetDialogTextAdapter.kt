/*
 * Shows a list of strings as plain text rows and passes the tapped row's string to the listener.
 * Each row's binding is inflated with the lifecycle owner attached. On bind, the view holder gets
 * a callback that turns the clicked adapter position back into an item through getItem.
 */
package com.kakao.beauty.taldanor.ui.widget.dialog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import app.binding2.TextItemBinding
import diff.StringDiffCallback

class BottomSheetDialogTextAdapter(
  private val lifecycleOwner: LifecycleOwner,
  private val eventListener: ItemClickListener
) :
  ListAdapter<String, TextOnlyViewHolder>(StringDiffCallback) {

  override fun onBindViewHolder(holder: TextOnlyViewHolder, position: Int) {
    getItem(position)?.let { text ->
      holder.bind(text) {
        eventListener.onItemClick(getItem(it))
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextOnlyViewHolder {
    return TextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
      it.setLifecycleOwner(lifecycleOwner)
    }.let {
      TextOnlyViewHolder(it)
    }
  }

  interface ItemClickListener {
    fun onItemClick(item: String)
  }
}
