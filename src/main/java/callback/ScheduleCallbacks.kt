package callback

import androidx.lifecycle.LiveData

/**
 * What the reservation-request button reads from the schedule screen: the price, whether a
 * reservation can be made, and the click that moves to the next page.
 */
interface ScheduleCallbacks {
    val price: LiveData<Int>
    val canReserve: LiveData<Boolean>

    fun onNextPageButtonClicked()
}
