package model

/**
 * One time slot of a reservation day, as "HH:mm".
 */
data class ReservationTime(
    val time: String,
    val isWarningCancellation: Boolean,
    val eventType: String,
    val eventPrice: Int,
) {
    /**
     * True when the slot belongs to an event (time sale); an empty type means none.
     */
    val hasEventType: Boolean
        get() = eventType.isNotEmpty()
}
