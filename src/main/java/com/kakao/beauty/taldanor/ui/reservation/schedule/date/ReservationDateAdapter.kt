/*
 * Shows reservation dates as checkable items and tracks one selected position. Each bound item
 * gets a click callback. A click on an unselected position stores that position, redraws every
 * item and passes the date to the listener. setSelectedPosition only stores the index, so the
 * caller must redraw the items itself.
 */
package com.kakao.beauty.taldanor.ui.reservation.schedule.date

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import app.reservation.databinding.FilterItemBinding
import app.model2.ReservationDate
import com.kakao.beauty.taldanor.ui.shop.reservation.schedule.date.ReservationDateDiffCallback as DiffCallback

class ReservationDateAdapter(
  private val eventListener: ReservationDateEventListener,
  private val lifecycleOwner: LifecycleOwner
) : ListAdapter<ReservationDate, ReservationDateViewHolder>(DiffCallback) {
  /**
   * Starts at 0, so the first item shows as checked until it is changed; -1 leaves no item
   * checked.
   */
  private var selectedPosition = 0

  /**
   * The binding gets the adapter's lifecycle owner so LiveData used in the item layout keeps
   * updating.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReservationDateViewHolder =
    FilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      .apply { lifecycleOwner = this@ReservationDateAdapter.lifecycleOwner }
      .let(::ReservationDateViewHolder)

  override fun onBindViewHolder(holder: ReservationDateViewHolder, position: Int) {
    getItem(position)?.let {
      holder.bind(it, position == selectedPosition) { i ->
        // Only a newly selected position redraws the list and notifies the listener.
        if (selectedPosition != i) {
          selectedPosition = i
          // Redrawing all items is what clears the check mark on the previously selected item.
          notifyDataSetChanged()
          eventListener.onDateSelected(it)
        }
      }
    }
  }

  fun setSelectedPosition(position: Int) {
    selectedPosition = position
  }
}
