/*
 * Describes one calendar day with its weekday label and closed flag.
 */
package app.model2

data class ReservationDate(
    val year: Int,
    val month: Int,
    val day: Int,
    val dayOfWeek: String,
    val closed: Boolean
)
