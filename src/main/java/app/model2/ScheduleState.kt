package app.model2

/**
 * Sealed, so a when over a state needs only the Designer and NailShop branches.
 */
sealed class ScheduleState {
    data class Designer(
        val isDesignated: Boolean,                  // 지정 디자이너 여부
        val isScheduleDisabled: Boolean,            // 예약 불가 여부
        val scheduleDisabledReason: String,         // 예약 불가 이유
        val times: List<ReservationTime>            // 예약 시간 리스트
    ): ScheduleState()

    data class NailShop(
        val paymentPriceWithSurcharge: Int,         // 결제 가격
        val isScheduleDisabled: Boolean,            // 예약 불가 여부(네일샵)
        val scheduleDisabledReason: String,         // 예약 불가 이유(네일샵)
        val timeTable: List<ReservationTime>,       // 타임테이블 리스트
        val designerIdTable: Map<String, Long>      // 타임테이블-디자이너 id 링크
    ): ScheduleState()
}
