/*
 * Lists strings as checkable rows and keeps the checked strings in selectedItems, which survives
 * row recycling. After each toggle or clearSelection, the adapter sends the whole selection to the
 * optional listener as a list in set iteration order. It then rebinds every row so each checked
 * state is redrawn from the set.
 */
package com.kakao.beauty.taldanor.ui.widget.dialog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import com.kakao.beauty.taldanor.ui.widget.dialog.FlexboxMultiChoiceBottomSheetDialogFragment
import app.binding2.CheckedTextBinding
import diff.StringDiffCallback

class FlexboxMultiChoiceAdapter(
  private val eventListener: FlexboxMultiChoiceBottomSheetDialogFragment.ItemsSelectedListener?,
  private val lifecycleOwner: LifecycleOwner
) : ListAdapter<String, MultiChoiceViewHolder>(StringDiffCallback) {

  /**
   * The set is keyed by item text, so duplicate strings in the list share one checked state.
   */
  val selectedItems: MutableSet<String> = mutableSetOf()

  fun clearSelection() {
    selectedItems.clear()
    eventListener?.onItemsSelected(selectedItems.toList())
    notifyDataSetChanged()
  }

  override fun onBindViewHolder(holder: MultiChoiceViewHolder, position: Int) {
    getItem(position)?.let {
      holder.bind(it, selectedItems.contains(it)) { text, isChecked ->
        if (isChecked) {
          selectedItems.add(text)
        } else if (!isChecked) {
          selectedItems.remove(text)
        }
        eventListener?.onItemsSelected(selectedItems.toList())
        notifyDataSetChanged()
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiChoiceViewHolder =
    CheckedTextBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    ).also {
      it.setLifecycleOwner(lifecycleOwner)
    }.let {
      MultiChoiceViewHolder(it)
    }
}
