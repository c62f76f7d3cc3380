/*
 * Keeps the designer schedule screen's state and turns adapter callbacks into Event LiveData, each
 * exposed read-only over a private mutable source. publishSchedules and onRefresh set the
 * designated flag and send schedules that the fragment draws. onTimeSelected resolves the designer
 * to reserve for a slot and sends both the selected slot and the reservation. Because the flag is
 * only ever set to true, once designated it stays so for the view model's life.
 */
package com.kakao.beauty.taldanor.ui.reservation.schedule.designer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.model.taldanor.Designer
import app.model2.ReservationTime
import resources2.Event

class ReservationDesignerScheduleViewModel : BaseViewModel(), DesignerEventListener {
    val designerEvent: LiveData<Event<Designer>> get() = designer
    private val designerData = MutableLiveData<Event<Designer>>()
    private val designer: LiveData<Event<Designer>> = designerData

    private val schedulesData = MutableLiveData<Event<Pair<DesignerSchedules, Boolean>>>()
    val scheduleEvent: LiveData<Event<Pair<DesignerSchedules, Boolean>>> get() = schedules
    private val schedules: LiveData<Event<Pair<DesignerSchedules, Boolean>>> = schedulesData

    private val closeData = MutableLiveData<Event<Unit>>()
    val closeEvent: LiveData<Event<Unit>> get() = close
    private val close: LiveData<Event<Unit>> = closeData

    private val timeData = MutableLiveData<Event<Pair<Long, ReservationTime>>>()
    val timeEvent: LiveData<Event<Pair<Long, ReservationTime>>> get() = time
    private val time: LiveData<Event<Pair<Long, ReservationTime>>> = timeData

    private val reservedTimeData = MutableLiveData<Event<Pair<Long, ReservationTime>>>()
    val reservedTimeEvent: LiveData<Event<Pair<Long, ReservationTime>>> get() = reservedTime
    private val reservedTime: LiveData<Event<Pair<Long, ReservationTime>>> = reservedTimeData

    private val scheduleChangeData = MutableLiveData<Event<Pair<DesignerSchedules, Boolean>>>()
    val scheduleChangeEvent: LiveData<Event<Pair<DesignerSchedules, Boolean>>> get() = scheduleChange
    private val scheduleChange: LiveData<Event<Pair<DesignerSchedules, Boolean>>> = scheduleChangeData
    /**
     * Sent as the second part of each schedule pair; true means the fragment shows all designers
     * instead of filtering.
     */
    private var designated = false // 디자이너가 지정되었는가.

    override fun onTimeSelected(
        designerId: Long,
        time: ReservationTime,
        designerIdTable: Map<String, Long>
    ) {

        // designerId 를 결정해야 한다.
        val selectedDesignerId = (designerIdTable[time.time] ?: 0L).run { if (this <= 0L) designerId else this }
        val reservedTime = Pair(selectedDesignerId, time) // 예약하기 위한 시간
        // Keeps the adapter's own id so the fragment marks the slot in the row that was tapped,
        // even when the reservation goes to another designer.
        timeData.value = Event(Pair(designerId, time)) // 시간이 선택됨 (어뎁터와 VM 사이 통신)
        reservedTimeData.value = Event(reservedTime)
    }

    override fun onTimeChanged(time: ReservationTime) {
        // TODO 디자이너가 바뀌는 경우는 처리하지 않는다.
    }

    override fun onDesignerSelected(designer: Designer) {
        // Designers that are not marked designated send no event.
        if (designer.designated) { // 디자이너가 지정되었는가
            designerData.value = Event(designer)
        }
    }

    override fun onRefresh() {
        designated = true
        // 디자이너가 지정되었다. -> scheduleChangeEvent 를 업데이트
        schedulesData.value?.content?.first?.also {
            scheduleChangeData.value = Event(Pair(it, designated))
        }
    }

    fun emitClose() {
        closeData.value = Event(Unit)
    }

    fun publishSchedules(schedules: DesignerSchedules) {
        if (!designated) {
            // Default and ReservationChange set the flag true, so all designers show;
            // DesignerDesignation leaves it false, so the fragment filters to the given designer.
            designated = schedules.type != DesignerSchedules.Type.DesignerDesignation // 디자이너 지정되었는가 aka 지정된 유형은 아닌가
        }
        schedulesData.value = Event(Pair(schedules, designated))
    }
}
