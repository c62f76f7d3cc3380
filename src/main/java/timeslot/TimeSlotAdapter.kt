/*
 * RecyclerView adapter that turns the one-argument slot callbacks of the toggle layout into calls
 * on the row-level ReservationPresenter. All view holders share one inner presenter, which reads
 * designerId and designerIdTable when a slot fires, so the values in effect at tap time are the
 * ones sent.
 */
package timeslot

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model2.ReservationTime
import app.reservation.databinding.ReservationToggleBinding
import schedule.TimeTableDiffCallback
import schedule.TimeTableItem

/**
 * The time slots of one designer's schedule row. A tapped slot goes to the presenter together with
 * the row's designer id and id table, which the row's holder sets before submitting the slots.
 */
class TimeSlotAdapter(
    private val eventListener: ReservationPresenter,
    private val lifecycleOwner: LifecycleOwner,
) : ListAdapter<TimeTableItem, TimeSlotAdapter.SlotViewHolder>(TimeTableDiffCallback) {

    var designerId: Long = 0L
    var designerIdTable: Map<String, Long> = emptyMap()

    /**
     * This is the layout's own callback type, schedule.ReservationPresenter, not the
     * ReservationPresenter of this package.
     */
    private val slotPresenter = object : schedule.ReservationPresenter {
        override fun onTimeSelected(time: ReservationTime) {
            eventListener.onTimeSelected(designerId, time, designerIdTable)
        }

        // The designer id and table given here are dropped; only the time is passed on to
        // onTimeChanged.
        override fun onDesignerTimeChanged(designerId: Long, time: ReservationTime, designerIdTable: Map<String, Long>) {
            eventListener.onTimeChanged(time)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlotViewHolder {
        val binding = ReservationToggleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Lets the toggle layout observe LiveData within the lifecycle of the given owner.
        binding.lifecycleOwner = lifecycleOwner
        binding.setPresenter(slotPresenter)
        return SlotViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SlotViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class SlotViewHolder(private val binding: ReservationToggleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TimeTableItem) {
            binding.setItem(item)
            // Applies the new item at once, so a recycled row never shows the previous slot.
            binding.executePendingBindings()
        }
    }
}
