/*
 * Holiday entry made of a date string and a shopHoliday flag.
 */
package com.kakao.beauty.data.api.response.designer

interface HolidayResponse {
    val date: String
    val shopHoliday: Boolean
}
