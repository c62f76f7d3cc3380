/*
 * Lists strings as single-choice rows in one of two layouts, picked by type, with one shared
 * checkedPosition marking the chosen row. A click records the position, rebinds all rows so only
 * that row shows as checked, and then reports the item to the listener. setCheckedPosition sets
 * the choice from outside without notifying the listener.
 */
package com.kakao.beauty.taldanor.ui.widget.dialog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding2.CheckableTextBinding
import app.binding2.TextOnlyBinding
import diff.StringDiffCallback

class SingleChoiceAdapter(
  private val type: Type,
  private val lifecycleOwner: LifecycleOwner,
  private val eventListener: ItemSelectListener
) :
  ListAdapter<String, SelectableViewHolder>(StringDiffCallback) {

  /**
   * Null means nothing is checked, and the stored index is not adjusted when the list changes.
   */
  private var checkedPosition: Int? = null

  override fun onBindViewHolder(holder: SelectableViewHolder, position: Int) {
    getItem(position)?.let { text ->
      holder.bind(text, checkedPosition?.let { it == position } ?: false) {
        // Skips clicks reported without a valid adapter position, so getItem is never called with
        // NO_POSITION.
        if (it == RecyclerView.NO_POSITION) return@bind
        checkedPosition = it
        notifyDataSetChanged()
        eventListener.onItemSelected(getItem(it))
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableViewHolder =
    when (type) {
      Type.TextOnly -> TextOnlyBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      ).also {
        it.setLifecycleOwner(lifecycleOwner)
      }.let {
        SelectableViewHolder.PlainViewHolder(it)
      }

      Type.CheckBox -> CheckableTextBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      ).also {
        it.setLifecycleOwner(lifecycleOwner)
      }.let {
        SelectableViewHolder.CheckableViewHolder(it)
      }
    }

  fun setCheckedPosition(checkedItem: Int) {
    checkedPosition = checkedItem
    notifyDataSetChanged()
  }

  interface ItemSelectListener {
    fun onItemSelected(item: String)
  }

  enum class Type {
    TextOnly, CheckBox
  }
}
