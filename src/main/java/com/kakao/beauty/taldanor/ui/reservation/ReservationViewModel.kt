/*
 * Turns clicks on the reservation home screen into analytics logs and one-shot navigation actions.
 * It also tracks a state for the quick-reservation designer section. Click handlers log an event,
 * then emit a ReservationAction on the shared events flow from a coroutine launched in scope. The
 * cancel and refund calls load a reservation, pass it to the list delegate and emit a follow-up
 * action. updateQuickReservationStatus writes mutableState, which feeds state and notIdle. List
 * and review behaviour comes from the two constructor objects, which the class delegates to
 * through Kotlin interface delegation.
 */
package com.kakao.beauty.taldanor.ui.reservation

import app.analytics2.ReservationHomeEvents
import app.designer.usecase.DeleteDesignersUseCase
import app.designer.usecase.FetchDesignersPageUseCase
import app.designer.usecase.FetchMyDesignersUseCase
import app.model2.SimpleDesigner
import app.reservation.GetSimpleReservationUseCase
import app.reservation.UpdateRefundStatusUseCase
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toStylerImpressionEvent
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.review.write.app.AppReviewWriteViewModel
import com.kakao.beauty.taldanor.ui.reservation.list.ReservationListDelegate
import com.kakao.beauty.model.taldanor.RefundRequestStatus
import com.kakao.beauty.model.taldanor.ReviewStatus
import com.kakao.beauty.model.taldanor.SimpleReservation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import reservation.ReservationCancelData
import resources2.Event
import result.Result2

/**
 * The two trailing interfaces are implemented by forwarding every call to
 * reservationListViewModelDelegate and appReviewViewModelDelegate. Methods of either interface
 * that are called here, such as onReservationClick and refreshReservations, run on those objects.
 */
internal class ReservationViewModel(
    private val cancelReservationUseCase: GetSimpleReservationUseCase,
    private val requestReservationCancelUseCase: UpdateRefundStatusUseCase,
    private val getRecentlyBookedDesignersUseCase: FetchDesignersPageUseCase,
    private val getQuickReservationDesignersUseCase: FetchMyDesignersUseCase,
    private val updateQuickReservationDesignersUseCase: DeleteDesignersUseCase,
    private val reservationListViewModelDelegate: ReservationListDelegate,
    private val appReviewViewModelDelegate: AppReviewWriteViewModel,
) : BaseViewModel(),
    ReservationListDelegate by reservationListViewModelDelegate,
    AppReviewWriteViewModel by appReviewViewModelDelegate {

    // region sum type + event
    private val mutableEvents = MutableSharedFlow<ReservationAction>()
    /**
     * Has no replay and no buffer. emit suspends until current collectors take the action. An
     * action emitted while nothing collects is dropped, so the screen must be collecting before it
     * clicks anything.
     */
    val events = mutableEvents.asSharedFlow()
    // endregion

    // region scroll to top
    private val mutableScrollToTop = MutableSharedFlow<Unit>()
    /**
     * Carries only a signal with no data. Each onPerformScrollToTop call delivers one Unit to
     * whoever collects at that moment.
     */
    val scrollToTop = mutableScrollToTop.asSharedFlow()

    /**
     * Returns the launched Job, so a caller can wait for the emit to finish.
     */
    fun onPerformScrollToTop() = scope.launch {
        mutableScrollToTop.emit(Unit)
    }
    // endregion

    // region stateless event
    fun onReservationChangeButtonClicked(reservation: SimpleReservation) {
        // The analytics log runs synchronously before the launch, so the click is recorded even if
        // the emit never reaches a collector.
        TaldanorAnalytics.logClickWithKindAndFlag(ReservationHomeEvents.cardChangePick)
        scope.launch {
            mutableEvents.emit(ReservationAction.ReservationSaved(reservation))
        }
    }

    /**
     * The detail button and the whole-card click emit the same ReservationPaid action. Only their
     * analytics events differ.
     */
    fun onReservationDetailButtonClicked(reservation: SimpleReservation) {
        TaldanorAnalytics.logClickWithKindAndFlag(ReservationHomeEvents.cardViewPick)
        scope.launch {
            mutableEvents.emit(ReservationAction.ReservationPaid(reservation.id))
        }
    }

    fun onReservationCardClicked(reservation: SimpleReservation) {
        TaldanorAnalytics.logClickWithKindAndFlag(ReservationHomeEvents.cardPick)
        scope.launch {
            mutableEvents.emit(ReservationAction.ReservationPaid(reservation.id))
        }
    }

    fun onDesignerSatisfactionSurveysButtonClicked(reservation: SimpleReservation) {
        TaldanorAnalytics.logClickWithKindAndFlag(ReservationHomeEvents.cardSurveyPick)
        scope.launch {
            mutableEvents.emit(ReservationAction.ReservationOpened(reservation))
        }
    }

    fun onReservationRebookButtonClicked(reservation: SimpleReservation) {
        TaldanorAnalytics.logClickWithKindAndFlag(ReservationHomeEvents.cardRemakePick)
        scope.launch {
            mutableEvents.emit(ReservationAction.MenuSelected(reservation.menuId))
        }
    }

    fun onReservationEmptyButtonClicked() {
        scope.launch {
            mutableEvents.emit(ReservationAction.Back)
        }
    }

    /**
     * Unlike the other handlers, this one logs inside the coroutine, so logging happens only once
     * the launch runs.
     */
    fun onReservationCancelButtonClicked(reservation: SimpleReservation) {
        scope.launch {
            TaldanorAnalytics.logClickWithKindAndFlag(ReservationHomeEvents.cardCancelPick)
            // The branches are checked in order, so both free cases, where normalPrice is 0, must
            // come before the plain cancelable check. For example, cancelable with price 0 gives
            // ReservationCancelled, and not cancelable with price 0 gives ReservationRescheduled.
            // Cancelable with price 5000 gives ReservationChanged. Not cancelable with price 5000
            // falls to the else branch.
            when {
                reservation.cancelable && reservation.normalPrice == 0 ->
                    mutableEvents.emit(ReservationAction.ReservationCancelled(reservation.id))
                !reservation.cancelable && reservation.normalPrice == 0 ->
                    mutableEvents.emit(ReservationAction.ReservationRescheduled(reservation.id))
                reservation.cancelable ->
                    mutableEvents.emit(ReservationAction.ReservationChanged(reservation))
                else ->
                    mutableEvents.emit(
                        ReservationAction.ReservationCancelRequested(
                            reservationCancelData = ReservationCancelData(
                                id = reservation.id,
                                shopId = reservation.shopId,
                                serviceType = reservation.serviceType,
                                cancelTodayPolicy = reservation.cancelTodayPolicy,
                                cancelPolicyType = reservation.cancelPolicyType
                            )
                        )
                    )
            }
        }
    }

    fun onSearchButtonClicked() {
        scope.launch {
            mutableEvents.emit(ReservationAction.Reload)
        }
    }

    fun onLikeButtonClicked() {
        scope.launch {
            mutableEvents.emit(ReservationAction.Refresh)
        }
    }

    fun onQuickReservationEditClicked() {
        TaldanorAnalytics.logClickWithKindAndFlag(ReservationHomeEvents.quickStylerAddPick)
        scope.launch {
            mutableEvents.emit(ReservationAction.Confirm)
        }
    }

    /**
     * The designer is turned into an impression payload for the log. The action carries only the
     * designer id.
     */
    fun onQuickReservationDesignersClicked(designer: SimpleDesigner) {
        TaldanorAnalytics.logClickWithKindAndFlag(
            ReservationHomeEvents.quickStylerPick,
            designer.toStylerImpressionEvent()
        )
        scope.launch {
            mutableEvents.emit(ReservationAction.DesignerSelected(designer.id))
        }
    }

    fun onReservationReviewButtonClicked(reservation: SimpleReservation) {
        // Only WRITE_COMPLETE leads to the detail action. Any other review status, including ones
        // added later, is treated as the write-review path.
        when (reservation.reviewStatus) {
            ReviewStatus.WRITE_COMPLETE -> {
                TaldanorAnalytics.logClickWithKindAndFlag(ReservationHomeEvents.cardReviewViewPick)
                scope.launch {
                    mutableEvents.emit(ReservationAction.ReservationDetailRequested(reservation.id))
                }
            }
            else -> {
                TaldanorAnalytics.logClickWithKindAndFlag(ReservationHomeEvents.cardReviewWritePick)
                scope.launch {
                    mutableEvents.emit(ReservationAction.ReservationViewed(reservation.id))
                }
            }
        }
    }

    fun onCanceledItemHideCheckBoxClicked() {
        TaldanorAnalytics.logClickWithKindAndFlag(
            ReservationHomeEvents.topCanceledReservationsHidingPick
        )
        scope.launch {
            // Runs inside the launched coroutine, so it may suspend. The checkbox click itself
            // emits no action.
            refreshReservations()
        }
    }
    // endregion

    // region stateful event api
    fun cancelReservation2(reservationId: Long) =
        scope.launch {
            // Fetches the reservation by id. On success it logs it, hands it to the list delegate,
            // then emits Dismiss, in that order.
            val result = cancelReservationUseCase.getSimpleReservation(reservationId = reservationId)
            if (result is Result2.Success) {
                val reservation = result.data
                TaldanorAnalytics.logSimpleReservation(reservation)
                reservationListViewModelDelegate.onReservationClick(reservation)
                mutableEvents.emit(ReservationAction.Dismiss)
            }
            if (result is Result2.Failure) {
                // A failure is rethrown inside the launched coroutine instead of being returned.
                // It surfaces through the returned Job and scope rather than as an action. A
                // result that is neither Success nor Failure does nothing.
                throw result.throwable
            }
        }

    fun requestReservationCancel(
        reservationId: Long,
        refundRequestStatus: RefundRequestStatus?
    ) = scope.launch {
        // A null status makes no use-case call. It only posts a one-time message Event and ends
        // the coroutine.
        if (refundRequestStatus == null) {
            mutableMessages.value = Event(ReservationStrings.refundRequestStatusMissing)
            return@launch
        }
        val result = requestReservationCancelUseCase.updateRefundStatus(
            reservationId = reservationId,
            refundRequestStatus = refundRequestStatus
        )
        if (result is Result2.Success) {
            val reservation = result.data
            TaldanorAnalytics.logSimpleReservation(reservation)
            reservationListViewModelDelegate.onReservationClick(reservation)
            // Ends with Retry, where the cancel path above ends with Dismiss.
            mutableEvents.emit(ReservationAction.Retry)
        }
        if (result is Result2.Failure) {
            throw result.throwable
        }
    }

    fun updateQuickDesignerDesigners(designerIds: List<Long>): Job {
        return scope.launch {
            // The delete's result is not checked. The status reload always follows it in the same
            // coroutine, so it sees the list after the delete call returns.
            updateQuickReservationDesignersUseCase.deleteDesigners(designerIds)
            updateQuickReservationStatus()
        }
    }

    fun updateQuickReservationStatus(): Job {
        return scope.launch {
            val myDesignerResult = getQuickReservationDesignersUseCase.fetchMyDesigners()
            // A failed fetch counts the same as an empty list, so both fall through to the
            // recently booked check.
            val designers = (myDesignerResult as? Result2.Success)?.data ?: emptyList()
            if (designers.isNotEmpty()) {
                // Any saved designer makes the section Editable and skips the second fetch.
                mutableState.value = ReservationDesignerState.Editable(designers)
                return@launch
            }

            // Without quick reservation designers, the state depends on the recently booked ones
            val recentDesignerResult = getRecentlyBookedDesignersUseCase.fetchDesignersPage()
            // A failed or empty recent page leaves the state at Loading. Only a non-empty recent
            // page without saved designers gives Empty.
            if ((recentDesignerResult as? Result2.Success)?.data.isNullOrEmpty()) {
                mutableState.value = ReservationDesignerState.Loading
                return@launch
            }

            mutableState.value = ReservationDesignerState.Empty
        }
    }
    // endregion

    // region stateful state
    private val mutableState =
        MutableStateFlow<ReservationDesignerState>(ReservationDesignerState.Loading)
    val state = mutableState.asStateFlow()

    /**
     * combine over the single flow reads the getter on each new state. It emits true for any state
     * other than Loading. It stops collecting 5000 ms after the last subscriber leaves and starts
     * at false.
     */
    val notIdle = combine(mutableState) { isNotIdle }
        .stateIn(scope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * Compared with !=, so this relies on Loading being equal to itself, as a single object is.
     */
    private val isNotIdle: Boolean
        get() = mutableState.value != ReservationDesignerState.Loading

    /**
     * Runs after the property initializers above, so mutableState exists before the first status
     * load writes to it.
     */
    init {
        // Reads the getter and discards the value. Only the call on the next line changes state.
        isNotIdle
        updateQuickReservationStatus()
    }
    // endregion
}
