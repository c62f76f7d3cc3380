/*
 * Drives the reservation-complete screen: loadReservation fetches the reservation, then its
 * detail, and publishes the reservation, coupon, nearby shops and banner through read-only
 * StateFlows. onCouponClicked then changes the service type for the stored reservation id and
 * reports the outcome as a one-off event on eventFlow. loadReservation should succeed first,
 * because onCouponClicked reads the reservationId it records.
 */
package com.kakao.beauty.taldanor.ui.payment.complete

import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.model.taldanor.Reservation
import com.kakao.beauty.model.taldanor.ServiceType
import app.model2.AppBanner
import app.model2.AroundShuffleShop
import app.model2.CrossCoupon
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import result.Result2
import com.kakao.beauty.model.flatMap
import app.reservation.GetReservationUseCase
import app.reservation.ReservationServiceUseCase

class ReservationCompleteViewModel(
    private val getReservationUseCase: GetReservationUseCase,
    private val crossCouponUseCases: ReservationServiceUseCase,
) : BaseViewModel() {
    private val mutableReservation = MutableStateFlow<Reservation?>(null)
    val reservation: StateFlow<Reservation?> = mutableReservation.asStateFlow()

    private val mutableCouponState = MutableStateFlow<CrossCoupon?>(null)
    val couponState: StateFlow<CrossCoupon?> = mutableCouponState.asStateFlow()

    private val mutableItems = MutableStateFlow<List<AroundShuffleShop>>(emptyList())
    val items: StateFlow<List<AroundShuffleShop>> = mutableItems.asStateFlow()

    private val mutableSummary = MutableStateFlow<AppBanner?>(null)
    val summary: StateFlow<AppBanner?> = mutableSummary.asStateFlow()

    /**
     * No replay or extra buffer, so an event emitted while nothing collects eventFlow is lost.
     */
    private val events = MutableSharedFlow<ReservationCompleteEvent>()
    val eventFlow: SharedFlow<ReservationCompleteEvent> = events.asSharedFlow()

    /**
     * Stays 0 until a reservation loads successfully; it then holds the loaded reservation's id,
     * not the argument passed in.
     */
    var reservationId: Long = 0
        private set

    fun loadReservation(reservationId: Long) =
        scope.launch {
            val reservationResult = getReservationUseCase.getReservation(reservationId)
            if (reservationResult is Result2.Success) {
                val reservation = reservationResult.data
                mutableReservation.value = reservation
                this@ReservationCompleteViewModel.reservationId = reservation.id
            }
            // The detail is only requested once the reservation itself was loaded.
            val detailResult = reservationResult.flatMap { crossCouponUseCases.getReservationDetail(reservationId) }
            if (detailResult is Result2.Success) {
                mutableCouponState.value = detailResult.data.coupon
                mutableItems.value = detailResult.data.aroundShops
                mutableSummary.value = detailResult.data.appBanner
            }
            // A failure is rethrown inside the coroutine rather than sent as an ErrorMessage
            // event, and the StateFlow values set earlier stay as they were.
            if (detailResult is Result2.Failure) {
                throw detailResult.throwable
            }
        }

    fun onCouponClicked(serviceType: ServiceType) =
        scope.launch {
            val changeResult = crossCouponUseCases.changeServiceType(reservationId, serviceType)
            if (changeResult is Result2.Success) {
                events.emit(ReservationCompleteEvent.CouponOpened)
            }
            if (changeResult is Result2.Failure) {
                // The message comes from the throwable's cause, becoming empty when the cause or
                // its message is null.
                events.emit(
                    ReservationCompleteEvent.ErrorMessage(
                        changeResult.throwable.cause?.message.orEmpty(),
                    ),
                )
            }
        }
}
