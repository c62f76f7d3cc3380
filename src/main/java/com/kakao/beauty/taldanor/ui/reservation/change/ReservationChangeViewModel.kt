/*
 * Drives the screen that moves an existing reservation to another date and time.
 * loadReservationSchedules fetches a reservation's selectable dates and schedules, remembers the
 * first returned date and time as the originals, and publishes the menu, the date options and
 * either designer schedules or a shop schedule through LiveData. selectTime records the chosen
 * time and recomputes canSubmit against the originals. submitChangeInfo then emits the chosen
 * values, and changeReservation sends them to ChangeReservationDateTimeUseCase. The date-only
 * overload of loadReservationSchedules reuses the id stored by the two-argument call, so that call
 * must come first.
 */
package com.kakao.beauty.taldanor.ui.reservation.change

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.reservation.schedule.designer.DesignerSchedules
import com.kakao.beauty.model.taldanor.SimpleReservation
import app.reservation.ChangeReservationDateTimeUseCase
import app.reservation.GetDailyReservationsUseCase
import kotlinx.coroutines.launch
import resources2.Event
import result.Result2.Failure
import result.Result2.Success
import app.model2.DesignerSchedule
import app.model2.MenuEntry
import app.model2.ReservationDate
import app.model2.ReservationSelection.EstheticShopReservationSelection
import app.model2.ReservationSelection.TaldaNorReservationSelection
import app.model2.ReservationSelection.NailShopReservationSelection
import app.model2.ReservationTime
import app.model2.ScheduleState
import app.model2.SimpleMenu

class ReservationChangeViewModel(
    private val getChangeableReservationSchedulesUseCase: GetDailyReservationsUseCase,
    private val changeReservationUseCase: ChangeReservationDateTimeUseCase
) : BaseViewModel() {

    private val changeInfoState = MutableLiveData<Event<ReservationChangeInfo>>()
    val changeInfoResult: LiveData<Event<ReservationChangeInfo>> = changeInfoState

    private val reservationState = MutableLiveData<Event<SimpleReservation>>()
    val reservationResult: LiveData<Event<SimpleReservation>> = reservationState

    private val designerState = MutableLiveData<Event<Pair<SimpleMenu, MenuEntry.MenuOption?>>>()
    val designerResult: LiveData<Event<Pair<SimpleMenu, MenuEntry.MenuOption?>>> = designerState

    private val dateOptionsState =
        MutableLiveData<Event<Pair<List<ReservationDate>, ReservationDate?>>>()
    val dateOptions: LiveData<Event<Pair<List<ReservationDate>, ReservationDate?>>> =
        dateOptionsState

    private val schedulesState = MutableLiveData<Event<DesignerSchedules>>()
    val schedules: LiveData<Event<DesignerSchedules>> = schedulesState

    private val selectionState =
        MutableLiveData<Event<Pair<ScheduleState.NailShop, ReservationTime?>>>()
    val selection: LiveData<Event<Pair<ScheduleState.NailShop, ReservationTime?>>> = selectionState

    private val loadingState = MediatorLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingState

    private val emptyState = MediatorLiveData<Boolean>()
    val empty: LiveData<Boolean> = emptyState

    private val canSubmitState = MediatorLiveData<Boolean>()
    val canSubmit: LiveData<Boolean> = canSubmitState

    /**
     * Set by each loadReservationSchedules call and 0L until then, which the date-only overload
     * and submitChangeInfo would then use.
     */
    private var reservationId: Long = 0L

    /**
     * Filled once from the first successful load and never overwritten, so later date changes are
     * compared with the reservation's original slot.
     */
    private var originalDate: ReservationDate? = null
    private var originalTime: ReservationTime? = null

    /**
     * selectedDate starts as the first loaded date, and selectedTime stays null until selectTime
     * is called.
     */
    private var selectedDate: ReservationDate? = null
    private var selectedTime: ReservationTime? = null

    fun changeReservation(
        reservationId: Long,
        date: ReservationDate,
        time: ReservationTime
    ) = scope.launch {
        // Only Success and Failure are handled: a Failure's exception is rethrown inside the
        // launched coroutine, and any other result is ignored.
        when (val result =
            changeReservationUseCase.changeDateTime(reservationId, date, time)) {
            is Success -> reservationState.value = Event(result.value)
            is Failure -> throw result.exception
            else -> {}
        }
    }

    fun loadReservationSchedules(
        reservationId: Long,
        date: ReservationDate? = null
    ) = scope.launch {

        // Submission is disabled while a day loads, until selectTime recomputes it.
        canSubmitState.value = false
        this@ReservationChangeViewModel.reservationId = reservationId

        // A null date is passed on as is; on the first load the response's selectedDate then
        // becomes the current date.
        when (val result = getChangeableReservationSchedulesUseCase.getDailyReservations(
                reservationId,
                date
            )) {
            is Success -> {

                val reservationSchedule = result.value

                // store original date/time
                if (originalDate == null) {
                    originalDate = reservationSchedule.selectedDate
                    selectedDate = reservationSchedule.selectedDate
                }

                if (originalTime == null) {
                    originalTime = reservationSchedule.selectedTime
                }

                // An explicitly requested date replaces the selection, while originalDate stays as
                // first loaded.
                if (date != null) {
                    selectedDate = date
                }

                // provide designer + option
                (reservationSchedule.menu to reservationSchedule.menuAdditionalInfoInfo).let {
                    designerState.value = Event(it)
                }

                // provide date options
                (reservationSchedule.dates to reservationSchedule.selectedDate).let {
                    dateOptionsState.value = Event(it)
                }

                // Designer-based selections publish designer schedules with loading true and empty
                // false. The nail shop selection publishes its shop schedule with the opposite
                // flags. Any other type publishes neither.
                if (reservationSchedule is TaldaNorReservationSelection) {
                    loadingState.value = true
                    emptyState.value = false

                    schedulesState.value = Event(
                        createDesignerSchedules(
                            schedules = reservationSchedule.designerSchedules,
                            designerId = reservationSchedule.selectedDesignerId,
                            selectedTime = reservationSchedule.selectedTime
                        )
                    )
                } else if (reservationSchedule is NailShopReservationSelection) {
                    loadingState.value = false
                    emptyState.value = true

                    (reservationSchedule.shopSchedule to reservationSchedule.selectedTime).let {
                        selectionState.value = Event(it)
                    }

                } else if (reservationSchedule is EstheticShopReservationSelection) {
                    loadingState.value = true
                    emptyState.value = false

                    schedulesState.value = Event(
                        createDesignerSchedules(
                            schedules = reservationSchedule.designerSchedules,
                            designerId = reservationSchedule.selectedDesignerId,
                            selectedTime = reservationSchedule.selectedTime
                        )
                    )
                }
            }
            is Failure -> throw result.exception
            else -> {}
        }
    }

    /**
     * Uses the reservationId stored by an earlier two-argument call; before that call it requests
     * id 0L.
     */
    fun loadReservationSchedules(date: ReservationDate) = scope.launch {
        loadReservationSchedules(reservationId, date)
    }

    /**
     * canSubmit is true only when a date is held and the date or the time differs from the
     * originals. For example, with an original 10:00 on the loaded day, picking 11:00 enables
     * submit, and picking 10:00 again disables it unless another date was loaded.
     */
    fun selectTime(designerId: Long, time: ReservationTime) {
        selectedTime = time
        canSubmitState.value =
            selectedDate != null && (selectedDate != originalDate || selectedTime != originalTime)
    }

    /**
     * Emits nothing while the date or time is null, and does not itself consult canSubmit.
     */
    fun submitChangeInfo() {
        val date = selectedDate
        val time = selectedTime
        if (date != null && time != null) {
            changeInfoState.value = Event(ReservationChangeInfo(reservationId, date, time))
        }
    }

    /**
     * Keeps the incoming time only when the selected designer's schedule actually offers it.
     */
    private fun createDesignerSchedules(
        schedules: List<DesignerSchedule>,
        designerId: Long,
        selectedTime: ReservationTime?
    ): DesignerSchedules {

        // A positive designerId selects the ReservationChange type; zero or a negative id selects
        // Default.
        val selectionType =
            if (designerId > 0) DesignerSchedules.Type.ReservationChange else DesignerSchedules.Type.Default

        val selectedDesignerSchedule = schedules.firstOrNull { it.designer.id == designerId }
        // The lambda compares against the parameter, because this local of the same name is not in
        // scope in its own initializer. The result is null when no designer matches or when the
        // time, for example 14:00, is absent from that designer's times.
        val selectedTime = selectedDesignerSchedule?.scheduleInfo?.times?.firstOrNull {
            it == selectedTime
        }

        return DesignerSchedules(
            selectionType,
            schedules,
            designerId,
            selectedTime
        )
    }
}
