/*
 * A single event constant for picking a styler on the quick-reservation styler list.
 */
package app.analytics2

object QuickReservationStylerEvents {
    // 빠른예약_디자이너_목록_디자이너_선택
    val stylerListSelect = Pair("빠른예약_디자이너_목록_디자이너_선택", listOf("list", "styler"))
}
