/*
 * Row models for the schedule list: a designer header carrying an extra price, and that designer's
 * schedule state with a table mapping strings to designer ids.
 */
package com.kakao.beauty.taldanor.ui.reservation.schedule.designer

import com.kakao.beauty.model.taldanor.Designer
import app.model2.ScheduleState

sealed class ScheduleListItem {
    data class DesignerItem(val designer: Designer, val extraPrice: Int) : ScheduleListItem()

    data class ScheduleItem(
            val designerId: Long,
            val scheduleInfo: ScheduleState.Designer,
            val designerIdTable: Map<String, Long>
    ) : ScheduleListItem()
}
