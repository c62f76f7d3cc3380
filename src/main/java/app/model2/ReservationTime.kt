/*
 * A reservation slot whose event type counts as absent when blank or whitespace-only.
 */
package app.model2

data class ReservationTime(
    val time: String,
    val warningCancellation: Boolean,
    val eventType: String,
    val eventPrice: Int
) {
    val hasEventType: Boolean
        get() = !eventType.isBlank()
}
