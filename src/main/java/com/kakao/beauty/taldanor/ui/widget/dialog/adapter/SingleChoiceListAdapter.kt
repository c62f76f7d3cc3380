/*
 * Plain RecyclerView adapter for a single-choice string list whose items, selected index and click
 * listener are all set from outside. Rows only report clicked positions through internalListener.
 * The adapter never changes selectedPosition or calls a notify method itself, so the caller must
 * update the selection and trigger a refresh.
 */
package com.kakao.beauty.taldanor.ui.widget.dialog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.CheckableItemBindingBase

class SingleChoiceListAdapter : RecyclerView.Adapter<SingleChoiceViewHolder>() {

  private var items: List<String> = emptyList()
  /**
   * The value -1 matches no row, so every row binds as unchecked until a position is set.
   */
  private var selectedPosition: Int = -1
  private var listener: PositionListener? = null

  /**
   * Each holder gets this fixed delegate, so replacing listener later also takes effect for rows
   * that are already bound.
   */
  private val internalListener = object : PositionListener {
    override fun onPositionClick(position: Int) {
      listener?.onPositionClick(position)
    }
  }

  override fun onBindViewHolder(holder: SingleChoiceViewHolder, position: Int) {
    items.getOrNull(position)?.let {
      holder.bind(it, position == selectedPosition, internalListener)
    }
  }

  override fun onBindViewHolder(
    holder: SingleChoiceViewHolder,
    position: Int,
    payloads: MutableList<Any>
  ) {
    when {
      payloads.isEmpty() -> super.onBindViewHolder(holder, position, payloads)

      else -> {
        items.getOrNull(position)?.let {
          holder.bind(it, position == selectedPosition, internalListener)
        }
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
    SingleChoiceViewHolder(
      CheckableItemBindingBase.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
    )

  override fun getItemCount(): Int = items.size

  fun setSelectedPosition(position: Int) {
    selectedPosition = position
  }

  fun setItems(newItems: List<String>) {
    items = newItems
  }

  fun setListener(listener: PositionListener) {
    this.listener = listener
  }

  interface PositionListener {
    fun onPositionClick(position: Int)
  }
}
