package schedule

import app.model2.ReservationTime

/**
 * Callbacks of the reservation time table rows.
 */
interface ReservationPresenter {
    fun onTimeSelected(time: ReservationTime)

    fun onDesignerTimeChanged(designerId: Long, time: ReservationTime, designerIdTable: Map<String, Long>)
}
