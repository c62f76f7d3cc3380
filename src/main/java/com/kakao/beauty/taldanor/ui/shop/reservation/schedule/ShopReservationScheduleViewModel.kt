/*
 * Runs a reservation date and time picker: it loads the dates offered for a menu, designer and
 * extra-charge option, preselects one, fetches that date's times, and decides what the next-page
 * button does. Choosing a date refetches the schedule and resets the chosen time, choosing a time
 * stores it, and canReserve is recomputed after every change to either. The ids saved by
 * loadReservationSchedules are read by every later fetch and by requestReservation, so that call
 * must come first. Use-case failures are rethrown inside the launched coroutines rather than
 * returned.
 */
package com.kakao.beauty.taldanor.ui.shop.reservation.schedule

import app.analytics2.TimetableEvents
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import callback.ScheduleCallbacks
import com.kakao.beauty.domain.taldanor.service.GetErmeUrlUseCase
import com.kakao.beauty.domain.taldanor.service.GetIntegrityCheckUseCase
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.shop.reservation.ReservationStrings
import com.kakao.beauty.taldanor.ui.shop.reservation.ShopReservationEvent
import com.kakao.beauty.taldanor.ui.shop.reservation.schedule.date.DateSelectListener
import com.kakao.beauty.taldanor.ui.shop.reservation.schedule.time.TimeSelectListener
import com.kakao.beauty.model.taldanor.CancelTodayPolicy
import com.kakao.beauty.model.taldanor.ProductCategory
import result.Result2
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import app.model2.ReservationDate
import app.model2.ReservationSelection
import app.model2.ReservationTime
import app.model2.SimpleMenu
import resources2.Event
import kotlinx.coroutines.launch
import app.reservation.ConfirmReservationUseCase
import app.reservation.GetAvailableTimesUseCase
import app.reservation.GetOptionScheduleUseCase

class ShopReservationScheduleViewModel(
    handle: SavedStateHandle,
    private val appIntegrityCheckEnable: Boolean,
    private val getReservationSchedulesUseCase: GetOptionScheduleUseCase,
    private val createReservationIdUseCase: GetAvailableTimesUseCase,
    private val releaseReservationUseCase: ConfirmReservationUseCase,
    private val getIntegrityCheckUseCase: GetIntegrityCheckUseCase,
    private val getErmeUseCase: GetErmeUrlUseCase
) : BaseViewModel(), ScheduleCallbacks, DateSelectListener, TimeSelectListener {

    /**
     * Starts empty and is filled in the background by getErme, so a read before that call finishes
     * sees an empty string; a failed result leaves it unchanged.
     */
    var erme: String = ""
    /**
     * Forwards to mutableMessages on every access, so messages set here go out through that shared
     * stream.
     */
    private val _messages get() = mutableMessages
    private val _nextButtonEnable = MutableLiveData<Event<Unit>>()
    val nextButtonEnable: LiveData<Event<Unit>> = _nextButtonEnable
    private val _schedules = MutableLiveData<Event<Pair<List<ReservationDate>, ReservationDate?>>>()
    val schedules: LiveData<Event<Pair<List<ReservationDate>, ReservationDate?>>> = _schedules
    private val _availableTimes = MutableLiveData<Event<List<ReservationTime>>>()
    val availableTimes: LiveData<Event<List<ReservationTime>>> = _availableTimes
    private val _noticeText = MutableLiveData<String>()
    val noticeText: LiveData<String> = _noticeText
    private val _noticeVisible = MutableLiveData<Boolean>()
    val noticeVisible: LiveData<Boolean> = _noticeVisible
    private val _selectedDate = MutableLiveData<ReservationDate>()
    private val _selectedTime = MutableLiveData<ReservationTime>()
    private val _price = MediatorLiveData<Int>()
    override val price: LiveData<Int> = _price
    /**
     * Both sources call the same recompute, so setting either the date or the time, including
     * setting it to null, refreshes canReserve.
     */
    private val _canReserve = MediatorLiveData<Boolean>().apply {
        addSource(_selectedDate, ScheduleFunctionObserver {
            updateCanReserve()
        })
        addSource(_selectedTime, ScheduleFunctionObserver {
            updateCanReserve()
        })
    }
    override val canReserve: LiveData<Boolean> = _canReserve
    private val _integrityCheckEvent = MutableLiveData<Event<Unit>>()
    val integrityCheckEvent: LiveData<Event<Unit>> = _integrityCheckEvent
    private val _reserveEnable = MutableLiveData<Event<ShopReservationEvent>>()
    val reserveEnable: LiveData<Event<ShopReservationEvent>> = _reserveEnable
    /**
     * These stay 0 until loadReservationSchedules stores them; the later schedule fetch and
     * requestReservation send whatever is stored at that moment.
     */
    private var menuId: Long = 0L
    private var designerId: Long = 0L
    private var extraChargeOptionId: Long = 0L
    private var reservationSettings: SimpleMenu? = null
    /**
     * A missing or non-positive value means no date was preset, and no preselection is attempted.
     */
    private val reservationDateTimeMs: Long = handle.get<Long>("EXTRA_RESERVATION_DATE_TIME_MS") ?: 0L

    init {
        getErme()
    }

    private fun getErme() {
        scope.launch {
            val result = getErmeUseCase.getErmeUrl()
            if (result is Result2.Success) {
                erme = result.data ?: ""
            }
        }
    }

    /**
     * Launches the use-case call with the given id and ignores its result.
     */
    fun cancelReservation(reservationId: Long) = scope.launch {
        releaseReservationUseCase.confirmReservation(reservationId)
    }

    /**
     * The ids are stored before the fetch, so they are updated even when the fetch fails.
     */
    fun loadReservationSchedules(menuId: Long, designerId: Long, extraChargeOptionId: Long, date: ReservationDate? = null) = scope.launch {
        this@ShopReservationScheduleViewModel.menuId = menuId
        this@ShopReservationScheduleViewModel.designerId = designerId
        this@ShopReservationScheduleViewModel.extraChargeOptionId = extraChargeOptionId
        val result = getReservationSchedulesUseCase.getOptionSchedule(menuId, extraChargeOptionId, date)
        if (result is Result2.Success) {
            val selection = result.data
            reservationSettings = selection.menu
            // Preselect the date passed in by the caller, if any
            val colorData = if (reservationDateTimeMs > 0L) {
                // Converts the stored instant to a calendar date in the device's default time
                // zone, so the matched day depends on that zone.
                LocalDateTime.ofInstant(Instant.ofEpochMilli(reservationDateTimeMs), ZoneId.systemDefault())
            } else {
                null
            }
            val year = colorData?.year ?: 0
            val month = colorData?.monthValue ?: 0
            val day = colorData?.dayOfMonth ?: 0
            // With no preset time all three fields are 0 and the match looks for that date;
            // otherwise the first offered date is used, or none if dates is empty.
            _selectedDate.value = selection
                .dates
                .firstOrNull { it.year == year && it.month == month && it.day == day }
                ?: selection.dates.firstOrNull()
            // The event carries the full date list together with the preselected date, which is
            // null when no dates were offered.
            _schedules.value = Event(Pair(selection.dates, _selectedDate.value))
            // With a date selected, a second fetch for that date loads its times; with none, the
            // first result is applied, which clears the available times and the chosen time.
            _selectedDate.value?.let { loadReservationTimes(it) } ?: applySchedules(selection, designerId)
        }
        if (result is Result2.Failure) {
            throw result.error
        }
    }

    fun requestReservation() = scope.launch {
        // Returns silently when either the date or the time is missing, so no request is sent.
        val date = _selectedDate.value ?: return@launch
        val time = _selectedTime.value ?: return@launch
        val result = createReservationIdUseCase.getAvailableTimes(menuId, extraChargeOptionId, designerId, date, time)
        if (result is Result2.Success) {
            _reserveEnable.value = Event(ShopReservationEvent.ReservationSelected(result.data))
        }
        if (result is Result2.Failure) {
            throw result.error
        }
    }

    private fun loadReservationTimes(date: ReservationDate) = scope.launch {
        val result = getReservationSchedulesUseCase.getOptionSchedule(menuId, extraChargeOptionId, date)
        if (result is Result2.Success) {
            // The date is committed only after a successful fetch, so a failed fetch keeps the
            // previously selected date.
            _selectedDate.value = date
            applySchedules(result.data, designerId)
        }
        if (result is Result2.Failure) {
            throw result.error
        }
    }

    /**
     * Sets the price directly; the mediator has no sources, so only this call changes it.
     */
    fun setPrice(price: Int) {
        _price.value = price
    }

    private fun updateCanReserve() {
        // True only when both a date and a time are set; clearing the time in applySchedules makes
        // it false.
        _canReserve.value = _selectedDate.value != null && _selectedTime.value != null
    }

    /**
     * The two known selection kinds look up the stored designer the same way; any other kind gets
     * no times and a hidden, empty notice.
     */
    private fun applySchedules(selection: ReservationSelection, designerId: Long) {
        when (selection) {
            is ReservationSelection.TaldaNorReservationSelection -> {
                val schedule = selection.designerSchedules.find { it.designer.id == designerId }?.scheduleInfo
                _availableTimes.value = Event(schedule?.times ?: emptyList())
                // Clearing the time after new times are loaded stops a time from an earlier date
                // staying selected.
                _selectedTime.value = null
                _noticeText.value = schedule?.scheduleDisabledReason.orEmpty()
                // The notice shows only for a found, disabled schedule; its text is set from
                // the disabled reason, or empty when no schedule matches.
                _noticeVisible.value = schedule != null && schedule.isScheduleDisabled
            }

            is ReservationSelection.EstheticShopReservationSelection -> {
                val schedule = selection.designerSchedules.find { it.designer.id == designerId }?.scheduleInfo
                _availableTimes.value = Event(schedule?.times ?: emptyList())
                _selectedTime.value = null
                _noticeText.value = schedule?.scheduleDisabledReason.orEmpty()
                _noticeVisible.value = schedule != null && schedule.isScheduleDisabled
            }

            else -> {
                _availableTimes.value = Event(emptyList())
                _selectedTime.value = null
                _noticeText.value = ""
                _noticeVisible.value = false
            }
        }
    }

    /**
     * Logs the click, then fetches; the chosen date is committed only when that fetch succeeds.
     */
    override fun onDateSelected(date: ReservationDate) {
        TaldanorAnalytics.logClickWithKindAndFlag(TimetableEvents.dateListSelect)
        loadReservationTimes(date)
    }

    override fun onTimeSelected(time: ReservationTime) {
        TaldanorAnalytics.logClickWithKindAndFlag(TimetableEvents.timeListSelect)
        // Stores the time, which also triggers the canReserve recompute.
        _selectedTime.value = time
    }

    override fun onNextPageButtonClicked() {
        scope.launch {
            // The integrity use case runs only when the flag is on; a true result raises the
            // integrity event and skips every reservation branch.
            if (appIntegrityCheckEnable && getIntegrityCheckUseCase.checkIntegrity()) {
                _integrityCheckEvent.value = Event.unit()
            } else {
                // Does nothing if no time is chosen or the menu settings have not been loaded.
                _selectedTime.value?.let { time ->
                    reservationSettings?.let {
                        // Esthetic consulting menus that deny same-day cancellation
                        val isEsthetic = it.category == ProductCategory.ESTHETIC_CONSULTING &&
                            it.cancelTodayPolicy == CancelTodayPolicy.DENY
                        // Branch order decides the outcome: an esthetic event time enables the
                        // next button, then a cancellation warning shows a message, then esthetic
                        // menus warn, then non-event times reserve. For example, a non-esthetic
                        // menu with a time that has both the warning and the event flag gets the
                        // default message, not a reservation.
                        when {
                            isEsthetic && time.hasEventType -> _nextButtonEnable.value = Event(Unit)
                            time.warningCancellation -> _messages.value =
                                if (isEsthetic) {
                                    Event(ReservationStrings.ESTHETIC_DENY_MESSAGE)
                                } else {
                                    Event(ReservationStrings.DEFAULT_MESSAGE)
                                }

                            isEsthetic -> _messages.value = Event(ReservationStrings.ESTHETIC_MESSAGE)
                            // Launches a separate coroutine, whose result arrives through
                            // reserveEnable.
                            !time.hasEventType -> requestReservation()
                            else -> _messages.value = Event(ReservationStrings.EVENT_MESSAGE)
                        }
                    }
                }
            }
        }
    }

}
