/*
 * Carries designer schedules, a designer id, an optional selected time and a Type the view model
 * reads when deciding whether to filter designers.
 */
package com.kakao.beauty.taldanor.ui.reservation.schedule.designer

import app.model2.DesignerSchedule
import app.model2.ReservationTime

data class DesignerSchedules(
    val type: Type,
    val schedules: List<DesignerSchedule>,
    val designerId: Long,
    val selectedTime: ReservationTime?
) {
    enum class Type {
        Default,
        ReservationChange,
        DesignerDesignation
    }
}
