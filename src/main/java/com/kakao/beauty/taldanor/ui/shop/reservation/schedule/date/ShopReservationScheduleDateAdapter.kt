/*
 * Shows reservation dates in a list with one selected row. The selection is stored as a position,
 * set by submitDates and changed by taps. A tap redraws every row and then notifies the listener.
 */
package com.kakao.beauty.taldanor.ui.shop.reservation.schedule.date

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import shop.reservation.binding.CheckedItemBinding
import app.model2.ReservationDate

class ShopReservationScheduleDateAdapter(
    private val eventListener: DateSelectListener
) : ListAdapter<ReservationDate, DateViewHolder>(ReservationDateDiffCallback) {

    /**
     * Index of the checked row. It is -1 when submitDates gets a date that is not in the list, and
     * then no row is checked.
     */
    private var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        val inflator = LayoutInflater.from(parent.context)
        val binding = CheckedItemBinding.inflate(inflator, parent, false)
        return DateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        val date = getItem(position) ?: return
        // The lambda captures the date bound at this position and reports it when that row is
        // tapped.
        holder.bind(date, position == selectedPosition) { pos ->
            if (selectedPosition != pos) {
                selectedPosition = pos
                // Rebinds all rows so the old row loses its check and the new one gets it.
                notifyDataSetChanged()
                eventListener.onDateSelected(date)
            }
        }
    }

    override fun getItemId(position: Int): Long = getItem(position)?.hashCode()?.toLong() ?: -1

    fun submitDates(list: List<ReservationDate>?, selectedDate: ReservationDate?) {
        // Sets the selection before the list is submitted, so the rows bound for the new list use
        // it. A null list gives position 0.
        selectedPosition = list?.indexOf(selectedDate) ?: 0
        super.submitList(list)
    }
}
