/*
 * Backs a reservation detail screen: it loads one reservation, derives countdown text,
 * cancel-button availability and two cancel-today policy states from it, and turns button clicks
 * into one-shot events, most with an analytics log. Call loadReservation first, since
 * reloadReservation and onCashReceiptButtonClicked read the last loaded reservation and do nothing
 * until one is set. Both cancel paths stop the countdown, publish the cancel result and then emit
 * a closing event. The one CountDownTimer is shared by loading, cancelling and onCleared, and
 * every AppReviewWriteViewModel member is forwarded to the injected delegate.
 */
package com.kakao.beauty.taldanor.ui.reservation.detail

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics2.ReservationDetailEvents
import app.designer.usecase.SubmitReservationReviewUseCase
import app.model2.CancelTodayState
import app.reservation.GetReservationUseCase
import app.reservation.GetSimpleReservationUseCase
import app.reservation.UpdateRefundStatusUseCase
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.review.write.app.AppReviewWriteViewModel
import com.kakao.beauty.model.taldanor.RefundRequestStatus
import com.kakao.beauty.model.taldanor.Reservation
import com.kakao.beauty.model.taldanor.ReviewStatus
import com.kakao.beauty.model.taldanor.SimpleReservation
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import reservation.ReservationCancelData
import resources2.Event
import result.Result2

/**
 * Reservation loading, the two cancel requests and the survey submission each go through their
 * injected use case and branch on Result2 Success or Failure; the class implements
 * AppReviewWriteViewModel by delegating to appReviewViewModelDelegate.
 */
class ReservationDetailViewModel(
    private val getReservationUseCase: GetReservationUseCase,
    private val cancelReservationUseCase: GetSimpleReservationUseCase,
    private val requestReservationCancelUseCase: UpdateRefundStatusUseCase,
    private val sendDesignerSatisfactionSurveysResultUseCase: SubmitReservationReviewUseCase,
    private val appReviewViewModelDelegate: AppReviewWriteViewModel
) : BaseViewModel(), AppReviewWriteViewModel by appReviewViewModelDelegate {

    /**
     * No replay is configured, so an event emitted while nothing collects is not kept for a later
     * collector.
     */
    private val _events = MutableSharedFlow<ReservationDetailEvent>()
    val events = _events.asSharedFlow()

    private val _cancelResult = MutableLiveData<Event<SimpleReservation>>()
    val cancelResult: LiveData<Event<SimpleReservation>>
        get() = _cancelResult

    private val _surveyDesignerId = MutableLiveData<Event<Long>>()
    val surveyDesignerId: LiveData<Event<Long>>
        get() = _surveyDesignerId

    private val _reservation = MutableLiveData<Reservation>()
    val reservation: LiveData<Reservation>
        get() = _reservation

    private val _countdownText = MutableLiveData<String>()
    val countdownText: LiveData<String>
        get() = _countdownText

    private val _cancelEnabled = MutableLiveData<Boolean>()
    val cancelEnabled: LiveData<Boolean>
        get() = _cancelEnabled

    /**
     * Both policy flows start as CancelTodayNone and change only when setCancelPolicyType runs
     * after a successful load.
     */
    private val _cancelPolicyType = MutableStateFlow<CancelTodayState>(CancelTodayState.CancelTodayNone)
    val cancelPolicyType: StateFlow<CancelTodayState> = _cancelPolicyType.asStateFlow()

    private val _refundPolicyType = MutableStateFlow<CancelTodayState>(CancelTodayState.CancelTodayNone)
    val refundPolicyType: StateFlow<CancelTodayState> = _refundPolicyType.asStateFlow()

    /**
     * Holds the D-day timer so it can be stopped on reload, on either cancel path and when the
     * view model is cleared.
     */
    private var timer: CountDownTimer? = null

    /**
     * Stops the timer first so its callbacks no longer post countdown text after the view model is
     * gone.
     */
    override fun onCleared() {
        timer?.cancel()
        timer = null
        super.onCleared()
    }

    /**
     * Hours are not wrapped at 24, while minutes and seconds are taken modulo 60; for example
     * 3,725,000 ms gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds, so "01:02:05".
     */
    private fun formatRemainingTime(remainingTime: Long): String =
        String.format(
            "%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(remainingTime),
            TimeUnit.MILLISECONDS.toMinutes(remainingTime) % TimeUnit.HOURS.toMinutes(1),
            TimeUnit.MILLISECONDS.toSeconds(remainingTime) % TimeUnit.MINUTES.toSeconds(1)
        )

    /**
     * For REQUEST or SUSPEND, cancel is enabled only when refund info exists or the reservation is
     * rebookable; every other status enables it.
     */
    private fun updateCancelEnabled(reservation: Reservation) {
        _cancelEnabled.value = when (reservation.status) {
            Reservation.Status.REQUEST, Reservation.Status.SUSPEND -> {
                reservation.hasRefundInfo || reservation.rebookable
            }
            else -> true
        }
    }

    /**
     * The cancel flow gets CancelTodaySecond and the refund flow gets CancelTodayFirst, both built
     * from the same scheduled time, beforeTimes and cancel-today policy.
     */
    private fun setCancelPolicyType(reservation: Reservation) = scope.launch {
        _cancelPolicyType.emit(
            CancelTodayState.CancelTodaySecond(reservation.scheduledAt, reservation.beforeTimes, reservation.cancelTodayPolicy)
        )
        _refundPolicyType.emit(
            CancelTodayState.CancelTodayFirst(reservation.scheduledAt, reservation.beforeTimes, reservation.cancelTodayPolicy)
        )
    }

    /**
     * Picks the countdown by status: SCHEDULED shows "D-n", D_DAY runs a live timer and any other
     * status leaves the text unchanged.
     */
    private fun startCountdown(reservation: Reservation) {
        // Stops a timer from an earlier load so two timers never post into the same text.
        timer?.cancel()
        when (reservation.status) {
            Reservation.Status.SCHEDULED -> {
                // With remainDays of 3 this posts "D-3"; at 0 or less nothing is posted and the
                // previous text stays.
                if (reservation.remainDays > 0) {
                    _countdownText.postValue("D-${reservation.remainDays}")
                }
            }
            Reservation.Status.D_DAY -> {
                timer?.cancel()
                // Ticks every 1000 ms from remainTimeMs down, posting hh:mm:ss each tick and an
                // empty string when it reaches zero.
                timer = object : CountDownTimer(reservation.remainTimeMs, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        _countdownText.postValue(formatRemainingTime(millisUntilFinished))
                    }

                    override fun onFinish() {
                        _countdownText.postValue("")
                    }
                }.also { it.start() }
            }
            else -> {
            }
        }
    }

    /**
     * On success the order matters: the reservation value is set before the countdown, policy
     * states and cancel flag are derived from it.
     */
    fun loadReservation(reservationId: Long) = scope.launch {
        val result = getReservationUseCase.getReservation(reservationId)
        if (result is Result2.Success) {
            val loaded = result.data
            _reservation.value = loaded
            startCountdown(loaded)
            setCancelPolicyType(loaded)
            updateCancelEnabled(loaded)
        }
        // The failure's exception is rethrown inside the launched coroutine, so its handling rests
        // with scope.
        if (result is Result2.Failure) {
            throw result.exception
        }
    }

    /**
     * Does nothing if no reservation has been loaded yet.
     */
    fun onCashReceiptButtonClicked() {
        scope.launch {
            _reservation.value?.let {
                _events.emit(ReservationDetailEvent.ReservationIdEvent(it.id))
            }
        }
    }

    fun onDesignerInfoClicked(reservation: Reservation) {
        scope.launch {
            TaldanorAnalytics.logClickWithKindAndFlag(ReservationDetailEvents.infoStylerPick)
            // Designer info only opens when a designer was designated; otherwise the click is
            // logged and nothing else happens.
            if (reservation.designerDesignated) {
                _events.emit(ReservationDetailEvent.PairInfoEvent(reservation.designerId to reservation.shopId))
            }
        }
    }

    fun onRefundAccountButtonClicked(reservation: Reservation) {
        scope.launch {
            reservation.refundInfo?.let {
                _events.emit(ReservationDetailEvent.RefundEvent(it))
            }
        }
    }

    /**
     * Four cases: cancelable and paid gives ReservationIdRemoval, paid but not cancelable gives
     * ReservationIdSelection, cancelable but unpaid gives ReservationSelection, and neither builds
     * a ReservationCancelData from id, shop, service type and both policies.
     */
    fun onReservationCancelButtonClicked(reservation: Reservation) {
        scope.launch {
            if (reservation.cancelable && reservation.isPaid)
                _events.emit(ReservationDetailEvent.ReservationIdRemoval(reservation.id))
            else if (!reservation.cancelable && reservation.isPaid)
                _events.emit(ReservationDetailEvent.ReservationIdSelection(reservation.id))
            else if (reservation.cancelable)
                _events.emit(ReservationDetailEvent.ReservationSelection(reservation))
            else _events.emit(
                ReservationDetailEvent.CancelDataEvent(
                    ReservationCancelData(
                        reservation.id,
                        reservation.shopId,
                        reservation.serviceType,
                        reservation.cancelTodayPolicy,
                        reservation.cancelPolicyType
                    )
                )
            )
        }
    }

    fun onReservationChangeButtonClicked(reservation: Reservation) {
        scope.launch {
            TaldanorAnalytics.logClickWithKindAndFlag(ReservationDetailEvents.bottomChangePick)
            _events.emit(ReservationDetailEvent.ReservationUpdateEvent(reservation))
        }
    }

    fun onMenuInfoClicked(reservation: Reservation) {
        scope.launch {
            TaldanorAnalytics.logClickWithKindAndFlag(ReservationDetailEvents.infoProductMenuPick)
            _events.emit(ReservationDetailEvent.PairInfoTarget(reservation.menuId to reservation.shopId))
        }
    }

    /**
     * Emits the same menu and shop pair as onMenuInfoClicked; only the logged analytics event
     * differs.
     */
    fun onRebookButtonClicked(reservation: Reservation) {
        scope.launch {
            TaldanorAnalytics.logClickWithKindAndFlag(ReservationDetailEvents.bottomRemakePick)
            _events.emit(ReservationDetailEvent.PairInfoTarget(reservation.menuId to reservation.shopId))
        }
    }

    fun onShopInfoClicked(reservation: Reservation) {
        scope.launch {
            TaldanorAnalytics.logClickWithKindAndFlag(ReservationDetailEvents.infoShopPick)
            _events.emit(ReservationDetailEvent.ShopIdEvent(reservation.shopId))
        }
    }

    fun onReviewButtonClicked(reservation: Reservation) {
        scope.launch {
            when (reservation.reviewStatus) {
                ReviewStatus.WRITE_COMPLETE -> {
                    TaldanorAnalytics.logClickWithKindAndFlag(ReservationDetailEvents.bottomReviewViewPick)
                    _events.emit(ReservationDetailEvent.ReservationIdTarget(reservation.id))
                }
                else -> {
                    TaldanorAnalytics.logClickWithKindAndFlag(ReservationDetailEvents.bottomReviewWritePick)
                    _events.emit(ReservationDetailEvent.ReservationIdOpenEvent(reservation.id))
                }
            }
        }
    }

    fun onDesignerSatisfactionSurveysButtonClicked(reservation: Reservation) {
        scope.launch {
            TaldanorAnalytics.logClickWithKindAndFlag(ReservationDetailEvents.surveyPick)
            _events.emit(ReservationDetailEvent.ReservationEvent(reservation))
        }
    }

    /**
     * Reloads by the id of the current reservation and is a no-op before the first successful
     * load.
     */
    fun reloadReservation() {
        _reservation.value?.let {
            loadReservation(it.id)
        }
    }

    /**
     * On success the result is logged, the countdown is stopped and cleared, cancelResult is set
     * and only then is ClosedEvent emitted; failure rethrows inside the coroutine.
     */
    fun requestReservationCancel(reservationId: Long, refundRequestStatus: RefundRequestStatus) = scope.launch {
        val result = requestReservationCancelUseCase.updateRefundStatus(reservationId, refundRequestStatus)
        if (result is Result2.Success) {
            val simpleReservation = result.data
            TaldanorAnalytics.logSimpleReservation(simpleReservation)
            timer?.cancel()
            _countdownText.postValue("")
            _cancelResult.value = Event(simpleReservation)
            _events.emit(ReservationDetailEvent.ClosedEvent)
        }
        if (result is Result2.Failure) {
            throw result.exception
        }
    }

    fun sendDesignerSatisfactionSurveysResult(
        designerId: Long,
        reservationId: Long,
        designerSatisfaction: Boolean,
        designerRecommendation: Boolean
    ) = scope.launch {
        val result = sendDesignerSatisfactionSurveysResultUseCase.submitReservationReview(
            designerId,
            reservationId,
            designerSatisfaction,
            designerRecommendation
        )
        // A failed submission changes no state and is not rethrown, unlike the load and cancel
        // paths.
        if (result is Result2.Success) {
            _surveyDesignerId.value = Event(designerId)
            // The survey has been answered, so it is no longer offered for this reservation
            _reservation.value = _reservation.value?.copy(surveys = false)
        }
    }

    /**
     * Same cleanup as requestReservationCancel, but it ends with LoadingEvent (the cancel-complete
     * dialog) instead of ClosedEvent (the request-complete dialog).
     */
    fun cancelReservation(reservationId: Long) = scope.launch {
        val result = cancelReservationUseCase.getSimpleReservation(reservationId)
        if (result is Result2.Success) {
            val simpleReservation = result.data
            TaldanorAnalytics.logSimpleReservation(simpleReservation)
            timer?.cancel()
            _countdownText.postValue("")
            _cancelResult.value = Event(simpleReservation)
            _events.emit(ReservationDetailEvent.LoadingEvent)
        }
        if (result is Result2.Failure) {
            throw result.exception
        }
    }
}
