/*
 * Drives a reservation request screen: it loads schedule data for a menu and option, publishes
 * dates, designer or shop schedules, prices and one-shot events through LiveData, and turns the
 * chosen date and designer time into a reservation id. loadReservationSchedules must run first,
 * because it fills the menu and option, the selected date and the designer-designated,
 * option-selected and schedules-ready flags that onDateSelected, updateTotalPrice and
 * createReservationId read later. Picking a date reloads through the same path, and
 * selectDesignerTime stores the designer-time pair and recomputes the total. The request button
 * applies an optional integrity check and cancellation and event rules before asking for an id.
 */
package com.kakao.beauty.taldanor.ui.reservation.request

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.domain.taldanor.service.GetErmeUrlUseCase
import com.kakao.beauty.domain.taldanor.service.GetIntegrityCheckUseCase
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.reservation.schedule.designer.DesignerSchedules
import com.kakao.beauty.model.taldanor.CancelTodayPolicy
import com.kakao.beauty.model.taldanor.Designer
import com.kakao.beauty.model.taldanor.ProductCategory
import resources2.Event
import kotlinx.coroutines.launch
import app.model2.DesignerSchedule
import app.model2.MenuEntry
import app.model2.ReservationDate
import app.model2.ReservationSelection
import app.model2.ReservationTime
import app.model2.ScheduleState
import app.model2.SimpleMenu
import result.Result2
import app.reservation.ConfirmReservationUseCase
import app.reservation.GetAvailableTimesUseCase
import app.reservation.GetOptionScheduleUseCase

/**
 * Each use case is called inside scope.launch, so results reach the LiveData fields from
 * coroutines; construction starts fetchErme right away.
 */
class ReservationRequestViewModel(
    appIntegrityCheckEnable: Boolean,
    private val getReservationSchedulesUseCase: GetOptionScheduleUseCase,
    private val createReservationIdUseCase: GetAvailableTimesUseCase,
    private val releaseReservationUseCase: ConfirmReservationUseCase,
    private val getIntegrityCheckUseCase: GetIntegrityCheckUseCase,
    private val getErmeUseCase: GetErmeUrlUseCase
) : BaseViewModel() {
    private val integrityCheckEnabled: Boolean = appIntegrityCheckEnable
    private val mutableMessageCodeEvent = MutableLiveData<Event<Int>>()
    val messageCodeEvent: LiveData<Event<Int>> = mutableMessageCodeEvent
    private val mutableShowDialogEvent = MutableLiveData<Event<Unit>>()
    val showDialogEvent: LiveData<Event<Unit>> = mutableShowDialogEvent

    private val mutableReservationIdEvent = MutableLiveData<Event<Long>>()
    val reservationIdEvent: LiveData<Event<Long>> = mutableReservationIdEvent

    /**
     * Both halves may be null; readers treat a missing option as optionId 0 and as prices of 0.
     */
    private val mutableMenuAndOption = MutableLiveData<Event<Pair<SimpleMenu?, MenuEntry.MenuOption?>>>()
    val menuAndOption: LiveData<Event<Pair<SimpleMenu?, MenuEntry.MenuOption?>>> = mutableMenuAndOption

    private val mutableAvailableDates = MutableLiveData<Event<List<ReservationDate>>>()
    val availableDates: LiveData<Event<List<ReservationDate>>> = mutableAvailableDates

    private val mutableDesignerSchedules = MutableLiveData<Event<DesignerSchedules>>()
    val designerSchedules: LiveData<Event<DesignerSchedules>> = mutableDesignerSchedules

    private val mutableOptionResult = MutableLiveData<Event<ScheduleState.NailShop>>()
    val optionResult: LiveData<Event<ScheduleState.NailShop>> = mutableOptionResult

    private val mutablePriceInfo = MutableLiveData<MenuEntry.ShopPeriod?>()
    val priceInfo: LiveData<MenuEntry.ShopPeriod?> = mutablePriceInfo

    private val mutableIsTimeAvailable = MutableLiveData<Boolean>()
    val isTimeAvailable: LiveData<Boolean> = mutableIsTimeAvailable

    private val mutableTotalPrice = MutableLiveData<Int>()
    val totalPrice: LiveData<Int> = mutableTotalPrice

    /**
     * None of these mediators gets a source in this class; they are set directly, like plain
     * mutable holders.
     */
    private val designerDesignatedState = MediatorLiveData<Boolean>()
    val designerDesignatedStateLiveData: LiveData<Boolean> = designerDesignatedState

    private val optionSelectedState = MediatorLiveData<Boolean>()
    val optionSelectedStateLiveData: LiveData<Boolean> = optionSelectedState

    /**
     * Private and read only by updateTotalPrice, where it allows a fallback to the first schedule.
     */
    private val isDesignerSchedulesReady = MediatorLiveData<Boolean>()

    private val isTimeSelectable = MediatorLiveData<Boolean>()
    val isTimeSelectableLiveData: LiveData<Boolean> = isTimeSelectable

    private val mutableIntegrityPassedEvent = MutableLiveData<Event<Unit>>()
    val integrityPassedEvent: LiveData<Event<Unit>> = mutableIntegrityPassedEvent

    /**
     * Stays empty until fetchErme succeeds; a successful result with null data also stores an
     * empty string.
     */
    var erme: String = ""

    /**
     * Zero means no designated designer; buildDesignerSchedules checks for a value above 0.
     */
    private var relatedStyleId: Long = 0
    private var designerId: Long = 0
    private var selectedDate: ReservationDate? = null
    /**
     * Holds the designer id and time picked by selectDesignerTime; null until a time is chosen and
     * cleared again on every reload.
     */
    private var designerTimePair: Pair<Long, ReservationTime>? = null
    private var selectedMenu: SimpleMenu? = null

    init {
        fetchErme()
    }

    /**
     * Drops the chosen time and falls back to the base option price, e.g. salesPrice 30000 plus
     * extraPrice 5000 gives 35000, or 0 with no option; it uses the menuAndOption value from
     * before any reload.
     */
    private fun resetSelectionState() {
        val additionalInfo = menuAndOption.value?.peekContent()?.second
        mutableTotalPrice.value = (additionalInfo?.salesPrice ?: 0) + (additionalInfo?.extraPrice ?: 0)
        designerTimePair = null
        isTimeSelectable.value = false
    }

    // With a designated designer, that designer's schedule is moved to the front of the list
    private fun buildDesignerSchedules(schedules: List<DesignerSchedule>, designerId: Long): DesignerSchedules {
        val type = if (designerId > 0) DesignerSchedules.Type.DesignerDesignation else DesignerSchedules.Type.Default
        val resultSchedules = if (type == DesignerSchedules.Type.DesignerDesignation) {
            // With designerId 3 and schedules for designers 1, 2 and 3, the result is 3, 1, 2; an
            // id that isn't found leaves an unchanged copy.
            schedules.toMutableList().also { mutableSchedules ->
                schedules.find { it.designer.id == designerId }
                    ?.let { targetSchedule -> mutableSchedules.remove(targetSchedule); mutableSchedules.add(0, targetSchedule) }
            }
        } else schedules
        return DesignerSchedules(type, resultSchedules, designerId, null)
    }

    private fun createReservationId() = scope.launch {
        // Returns without a request if the menu, designer-time pair or date is missing; only the
        // option id defaults to 0.
        val menuId = mutableMenuAndOption.value?.peekContent()?.first?.id
        val optionId = mutableMenuAndOption.value?.peekContent()?.second?.optionId ?: 0L
        val timeDesignerId = designerTimePair?.first
        val date = selectedDate
        val time = designerTimePair?.second
        if (menuId == null || timeDesignerId == null || date == null || time == null) return@launch

        val result = createReservationIdUseCase.getAvailableTimes(menuId, optionId, timeDesignerId, date, time, relatedStyleId)

        if (result is Result2.Success) {
            val reservationId = result.data
            val selectedMenuValue = mutableMenuAndOption.value?.peekContent()?.first
            // The designer comes from the published schedules and is null when no listed schedule
            // has that id.
            val selectedDesigner = mutableDesignerSchedules.value?.peekContent()?.schedules?.firstOrNull { it.designer.id == timeDesignerId }?.designer
            val totalPriceValue = mutableTotalPrice.value ?: 0

            // Analytics are logged before the id event is emitted, and only on success.
            logReservationAnalytics(
                menu = selectedMenuValue,
                designer = selectedDesigner,
                totalPrice = totalPriceValue
            )
            mutableReservationIdEvent.value = Event(reservationId)
        }
        // The error is rethrown inside the coroutine, so its handling depends on the scope from
        // BaseViewModel.
        if (result is Result2.Error) throw result.exception
    }

    private fun logReservationAnalytics(menu: SimpleMenu?, designer: Designer?, totalPrice: Int) {
        TaldanorAnalytics.logOrderComplete(menu, designer, totalPrice)
    }

    private fun fetchErme() {
        scope.launch {
            val result = getErmeUseCase.getErmeUrl()
            if (result is Result2.Success) erme = result.data ?: ""
        }
    }

    fun loadReservationSchedules(
        menuId: Long,
        optionId: Long,
        date: ReservationDate? = null,
        designerId: Long = 0,
        relatedStyleId: Long = 0,
        canceledReservationId: Long = 0
    ) = scope.launch {
        // Runs before the new data arrives, so an old time choice cannot survive into a new
        // schedule.
        resetSelectionState()
        this@ReservationRequestViewModel.relatedStyleId = relatedStyleId
        this@ReservationRequestViewModel.designerId = designerId

        // For a positive id, this call finishes before schedules are fetched, as both run in the
        // same coroutine.
        if (canceledReservationId > 0) releaseReservationUseCase.confirmReservation(canceledReservationId)

        val result = getReservationSchedulesUseCase.getOptionSchedule(menuId, optionId, date)
        if (result is Result2.Success) {
            val info = result.data
            selectedMenu = info.menu
            mutableMenuAndOption.value = Event(info.menu to info.menuAdditionalInfoInfo)
            mutableAvailableDates.value = Event(info.dates)
            mutablePriceInfo.value = info.shopAdditionalInfoInfo
            mutableIsTimeAvailable.value = info.hasAdditionalInfo
            // With no date given, this takes the first offered date, or leaves it unset if the
            // list is empty.
            selectedDate = date ?: info.dates.firstOrNull()
            // Recomputes the base price from the new option data with the same sum as
            // resetSelectionState.
            mutableTotalPrice.value = (info.menuAdditionalInfoInfo?.salesPrice ?: 0) + (info.menuAdditionalInfoInfo?.extraPrice ?: 0)
            // Each known selection type sets the three flags that updateTotalPrice branches on;
            // any other type leaves them at their previous values.
            when (info) {
                is ReservationSelection.TaldaNorReservationSelection -> {
                    designerDesignatedState.value = true
                    optionSelectedState.value = false
                    isDesignerSchedulesReady.value = false
                    mutableDesignerSchedules.value = Event(buildDesignerSchedules(schedules = info.designerSchedules, designerId = designerId))
                }
                is ReservationSelection.NailShopReservationSelection -> {
                    designerDesignatedState.value = false
                    optionSelectedState.value = true
                    isDesignerSchedulesReady.value = false
                    mutableOptionResult.value = Event(info.shopSchedule)
                }
                is ReservationSelection.EstheticShopReservationSelection -> {
                    designerDesignatedState.value = true
                    optionSelectedState.value = false
                    // Here the ready flag comes from the data, which makes updateTotalPrice fall
                    // back to the first schedule when the chosen designer is not listed.
                    isDesignerSchedulesReady.value = info.hasUnDesignatedSchedules
                    mutableDesignerSchedules.value = Event(buildDesignerSchedules(schedules = info.designerSchedules, designerId = designerId))
                }
                else -> {}
            }
        }
        if (result is Result2.Error) throw result.exception
    }

    /**
     * The reset runs here and again inside loadReservationSchedules.
     */
    fun onDateSelected(date: ReservationDate) {
        resetSelectionState()
        val menuId = mutableMenuAndOption.value?.peekContent()?.first?.id
        val optionId = mutableMenuAndOption.value?.peekContent()?.second?.optionId ?: 0L
        // Keeps the designated designer and the related style.
        // Nothing loads until a menu has been fetched.
        menuId?.let { loadReservationSchedules(menuId = it, optionId = optionId, date = date, designerId = designerId, relatedStyleId = relatedStyleId) }
    }

    fun onReservationRequestButtonClicked() {
        scope.launch {
            // The check runs only when enabled; when it returns true, just the integrity event is
            // emitted and none of the rules below run.
            if (integrityCheckEnabled && getIntegrityCheckUseCase.checkIntegrity()) {
                mutableIntegrityPassedEvent.value = Event(Unit)
                return@launch
            }
            val designerTimePair = designerTimePair ?: return@launch
            val menu = selectedMenu ?: return@launch
            val time = designerTimePair.second
            // Counts only for esthetic consulting menus whose same-day cancel policy is DENY.
            val isEstheticDeny = menu.category == ProductCategory.ESTHETIC_CONSULTING && menu.cancelTodayPolicy == CancelTodayPolicy.DENY
            // The first matching case wins: a deny menu with an event-type time shows the dialog
            // even if a cancellation warning is set; any other menu with a warning gets
            // CANCELLATION_WARNING; an id is requested only when no warning, deny or event type
            // applies.
            when {
                isEstheticDeny && time.hasEventType -> mutableShowDialogEvent.value = Event(Unit)
                time.warningCancellation -> mutableMessageCodeEvent.value = Event(
                    if (isEstheticDeny) ReservationMessageCode.ESTHETIC_CONSULTING_CANCELLATION_WARNING
                    else ReservationMessageCode.CANCELLATION_WARNING
                )
                isEstheticDeny -> mutableMessageCodeEvent.value = Event(ReservationMessageCode.ESTHETIC_CONSULTING_NOT_CANCELABLE)
                !time.hasEventType -> requestReservationId()
                else -> mutableMessageCodeEvent.value = Event(ReservationMessageCode.EVENT_TIME_NOTICE)
            }
        }
    }

    /**
     * Goes straight to createReservationId without the checks in
     * onReservationRequestButtonClicked.
     */
    fun requestReservationId() {
        createReservationId()
    }

    fun selectDesignerTime(designerId: Long, time: ReservationTime) {
        // The pair is stored first, so it stays set even when no price is found below.
        designerTimePair = designerId to time
        updateTotalPrice(designerId, time)
    }

    // Price comes from the chosen designer's schedule (or the first one when undesignated schedules exist),
    // or from the shop schedule; an event price on the time replaces it
    private fun updateTotalPrice(designerId: Long, time: ReservationTime) {
        // The flags come from the last loadReservationSchedules: designer-based stores use
        // designer schedules, and nail shops use the single shop schedule.
        val price = when {
            (designerDesignatedState.value == true) && (isDesignerSchedulesReady.value == true) -> {
                mutableDesignerSchedules.value?.peekContent()?.schedules?.let { schedules ->
                    val targetSchedule = schedules.find { it.designer.id == designerId } ?: schedules.firstOrNull()
                    targetSchedule?.paymentPriceWithSurcharge
                }
            }
            designerDesignatedState.value == true -> {
                mutableDesignerSchedules.value?.peekContent()?.schedules?.firstOrNull { it.designer.id == designerId }?.paymentPriceWithSurcharge
            }
            optionSelectedState.value == true -> mutableOptionResult.value?.peekContent()?.paymentPriceWithSurcharge
            else -> null
        }
        price?.let {
            // With a schedule price of 40000, no event price and extraPrice 5000 the total is
            // 45000; with eventPrice 30000 it is 35000; salesPrice is not added here.
            mutableTotalPrice.value = (if (time.eventPrice > 0) time.eventPrice else it) + (mutableMenuAndOption.value?.peekContent()?.second?.extraPrice ?: 0)
        }
        // When no price is found, the total keeps its previous value and time selection turns off.
        isTimeSelectable.value = price != null
    }
}
