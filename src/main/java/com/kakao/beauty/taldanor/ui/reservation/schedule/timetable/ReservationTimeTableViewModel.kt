/*
 * Holds the time table screen's state as LiveData. applySchedule takes a NailShop schedule and
 * publishes the time list with an optional preselected time, whether any times exist, whether
 * editing is allowed, and the disabled reason as the title. The class also acts as the
 * ReservationPresenter that the rows call. onTimeSelected looks up the chosen time in the designer
 * table saved by applySchedule and emits both the time and a designer-time pair. One-shot values
 * are wrapped in Event, while the flags and the title are plain values.
 */
package com.kakao.beauty.taldanor.ui.reservation.schedule.timetable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model2.ReservationTime
import app.model2.ScheduleState
import schedule.ReservationPresenter
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import resources2.Event

class ReservationTimeTableViewModel : BaseViewModel(), ReservationPresenter {

    private val timeTableData = MutableLiveData<Event<Pair<List<ReservationTime>, ReservationTime?>>>()
    val timeTableLiveData: LiveData<Event<Pair<List<ReservationTime>, ReservationTime?>>> = timeTableData

    private val selectedTimeEvent = MutableLiveData<Event<ReservationTime>>()
    val selectedTimeLiveData: LiveData<Event<ReservationTime>> = selectedTimeEvent

    private val designerTimeEvent = MutableLiveData<Event<Pair<Long, ReservationTime>>>()
    val designerTimeLiveData: LiveData<Event<Pair<Long, ReservationTime>>> = designerTimeEvent

    private val editEnabled = MutableLiveData<Boolean>()
    val editEnabledLiveData: LiveData<Boolean> = editEnabled

    private val titleEvent = MutableLiveData<String>()
    val titleLiveData: LiveData<String> = titleEvent

    private val hasDesigners = MutableLiveData<Boolean>()
    val hasDesignersLiveData: LiveData<Boolean> = hasDesigners

    /**
     * Set only by applySchedule and read by onTimeSelected, keyed by ReservationTime.time; it
     * stays null until a schedule is applied.
     */
    private var designerIdTable: Map<String, Long>? = null

    override fun onTimeSelected(time: ReservationTime) {
        // Falls back to 0 when no designer is mapped to the selected time
        val designerId: Long = designerIdTable?.get(time.time) ?: 0L
        selectedTimeEvent.value = Event(time)
        designerTimeEvent.value = Event(Pair(designerId, time))
    }

    override fun onDesignerTimeChanged(designerId: Long, time: ReservationTime, designerIdTable: Map<String, Long>) {

    }

    fun applySchedule(schedule: ScheduleState.NailShop, selectedTime: ReservationTime? = null) {
        designerIdTable = schedule.designerIdTable
        timeTableData.value = Event(Pair(schedule.timeTable, selectedTime))
        // True whenever the schedule has any time slots at all.
        hasDesigners.value = schedule.timeTable.isNotEmpty()
        editEnabled.value = !schedule.isScheduleDisabled
        titleEvent.value = schedule.scheduleDisabledReason
    }
}
