/*
 * Event constants for the quick-reservation timetable, recording a date pick and a time pick.
 */
package app.analytics2

object TimetableEvents {
    // 빠른예약_시간표_날짜_목록_날짜_선택
    val dateListSelect = Pair("빠른예약_시간표_날짜_목록_날짜_선택", listOf("date_list", "date"))
    // 빠른예약_시간표_시간_목록_시간_선택
    val timeListSelect = Pair("빠른예약_시간표_시간_목록_시간_선택", listOf("time_list", "time"))
}
