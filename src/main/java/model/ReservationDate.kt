package model

/**
 * One day of the reservation calendar; closed days cannot be booked.
 */
data class ReservationDate(
    val year: Int,
    val month: Int,
    val day: Int,
    val dayOfWeek: String,
    val closed: Boolean,
)
