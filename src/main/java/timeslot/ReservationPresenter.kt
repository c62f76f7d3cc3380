package timeslot

import app.model2.ReservationTime

/**
 * Time-slot callbacks of the designer schedule rows.
 */
interface ReservationPresenter {
    fun onTimeSelected(designerId: Long, time: ReservationTime, designerIdTable: Map<String, Long>)

    fun onTimeChanged(time: ReservationTime)
}
