/*
 * Bundles a Designer with its ScheduleState.Designer info and two price amounts.
 */
package app.model2

import com.kakao.beauty.model.taldanor.Designer

/**
 * designerIdTable defaults to an empty map when callers omit it.
 */
data class DesignerSchedule(
    val designer: Designer,
    val scheduleInfo: ScheduleState.Designer,
    val paymentPriceWithSurcharge: Int,
    val designerExtraPrice: Int,
    val designerIdTable: Map<String, Long> = mapOf()
)
