package schedule

import app.model2.ReservationTime

/**
 * One slot of the reservation time table and whether it is the chosen one.
 */
data class TimeTableItem(
    val time: ReservationTime,
    val selected: Boolean,
)
