package schedule

import androidx.lifecycle.LiveData

/**
 * What the booking button of the reservation menu page reads: the total price (null while nothing
 * is chosen), whether booking can go on, and the click that requests it.
 */
interface ScheduleCallbacks {
    val totalPrice: LiveData<Int?>
    val canProceed: LiveData<Boolean>

    fun onBookingRequested()
}
