/*
 * Shows TimeTableItem rows in a RecyclerView. ListAdapter compares each new list with
 * TimeTableDiffCallback, onCreateViewHolder inflates one ReservationToggleBinding per row, and
 * onBindViewHolder passes the item to the holder. Every holder gets the same presenter and
 * lifecycle owner from this adapter.
 */
package com.kakao.beauty.taldanor.ui.reservation.schedule.timetable

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import app.reservation.databinding.ReservationToggleBinding
import schedule.ReservationPresenter
import schedule.TimeTableDiffCallback
import schedule.TimeTableItem

class ReservationTimeTableAdapter(
    private val eventListener: ReservationPresenter,
    private val lifecycleOwner: LifecycleOwner
) : ListAdapter<TimeTableItem, ReservationTimeTableViewHolder>(
    TimeTableDiffCallback
) {

    init {
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: ReservationTimeTableViewHolder, position: Int) {
        // Binding is skipped when the item at this position is null.
        holder.bind(getItem(position) ?: return)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReservationTimeTableViewHolder {
        val binding = ReservationToggleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReservationTimeTableViewHolder(binding, eventListener, lifecycleOwner)
    }

    /**
     * The id is the hash of the item's time, widened to Long. Because init turns on stable ids, a
     * row keeps its id across list updates as long as its time stays the same.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).time.hashCode().toLong()
    }
}
