/*
 * Holds the state of the reservation-complete screen. loadReservation fetches a reservation on the
 * base scope and publishes it, and the request methods emit one-shot navigation events for the
 * fragment to observe.
 */
package com.kakao.beauty.hairshop.ui.reservation.complete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.domain.hairshop.usecase.reservation.GetReservationUseCase
import resources2.Event
import com.kakao.beauty.hairshop.ui.base.BaseViewModel
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.Reservation
import kotlinx.coroutines.launch

class ReservationCompleteViewModel constructor(
    private val getReservationUseCase: GetReservationUseCase
) : BaseViewModel() {

    private val _navigateBack = MutableLiveData<Event<Unit>>()
    val navigateBack: LiveData<Event<Unit>>
        get() = _navigateBack
    private val _reservationId = MutableLiveData<Event<Long>>()
    val reservationId: LiveData<Event<Long>>
        get() = _reservationId


    private val _reservation = MutableLiveData<Reservation>()

    val reservation: LiveData<Reservation>
        get() = _reservation


    /**
     * Only a Success result updates reservation. Any other result keeps the previous value and
     * notifies no observer.
     */
    fun loadReservation(reservationId: Long) = scope.launch {
        val result = getReservationUseCase(reservationId)
        if (result is Result.Success) {
            val reservation = result.data
            _reservation.value = reservation
        }
    }

    fun requestNavigateBack() {
        // Each call wraps a fresh Event, so repeated requests produce separate values for
        // observers.
        _navigateBack.value = Event(Unit)
    }

    fun requestReservationId(reservationId: Long) {
        _reservationId.value = Event(reservationId)
    }
}
