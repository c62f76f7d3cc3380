/*
 * Designer profile nesting a non-null ShopResponse; serviceStylerId is its only nullable field,
 * debutedOn is an Int, and the online reservation open and close values are strings.
 */
package com.kakao.beauty.data.api.response.designer

interface ProfileResponse {
    val active: Boolean
    val debutedOn: Int
    val displayLevel: String
    val id: Long
    val kakaohairshopAppScheme: String
    val level: String
    val levelCode: String
    val longIntro: String
    val nickName: String
    val onlineReservationClose: String
    val onlineReservationOpen: String
    val photoUrl: String
    /**
     * Holidays come as plain strings here, not HolidayResponse records.
     */
    val regularHolidays: List<String>
    val serviceStylerId: Long?
    val shop: ShopResponse
    val shortIntro: String
}
