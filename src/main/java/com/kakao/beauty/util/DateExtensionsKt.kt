package com.kakao.beauty.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Date.year counts from 1900 and Date.month is zero-based like Calendar.MONTH, so only the year
 * needs the offset. Only the date fields are set.
 */
private fun Date.toDayStart(calendar: Calendar): Date {
    calendar.set(this.year + 1900, this.month, this.date)
    return calendar.time
}

/**
 * `this`부터 [date]까지의 일수를 반환한다.
 */
fun Date.daysBetween(date: Date): Int {
    val calendar = Calendar.getInstance()
    val start = this.toDayStart(calendar)
    val end = date.toDayStart(calendar)
    // Each instant is floored to whole days before subtracting. The result is positive when this
    // is later than date, e.g. 3 when this is three days after date.
    return (start.time / 86400000L - end.time / 86400000L).toInt()
}

/**
 * `this` 와 Date [date] 사이의 milliseconds 를 반환한다.
 */
fun Date.millisBetween(date: Date): Long {
    val diff = this.time - date.time
    // Converting milliseconds to milliseconds returns diff unchanged, positive when this is later.
    return TimeUnit.MILLISECONDS.convert(diff, TimeUnit.MILLISECONDS)
}

/**
 * 주어진 날짜로부터 [days] 만큼 기간내인지 체크한다.
 */
fun Date?.isWithinDays(days: Int): Boolean {
    if (this == null) {
        return false
    }
    val now = Calendar.getInstance()
    now.set(Calendar.HOUR_OF_DAY, 0)
    now.set(Calendar.MINUTE, 0)
    now.set(Calendar.SECOND, 0)
    now.set(Calendar.MILLISECOND, 0)
    // Counts whole days from this to midnight today, truncated. A future date gives zero or a
    // negative value, so it counts as within days.
    val elapsedDays = (now.timeInMillis - this.time) / 86400000L
    return elapsedDays <= days
}

/**
 * "yyyy", "MM", "dd" 사이에 [separator] 문자열을 가진 날짜 문자열을 Date 로 파싱한다.
 */
fun String.parseDate(separator: String): Date {
    return SimpleDateFormat("yyyy${separator}MM${separator}dd", Locale.KOREA).parse(this)
}

fun String.parseReservationDate(): Date {
    return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.KOREA).parse(this)
}
