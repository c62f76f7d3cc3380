/*
 * Reservation item carrying both original and revised treatment start and end strings, all
 * non-null, beside a revised flag; messageToStyler is its only nullable field.
 */
package com.kakao.beauty.data.api.response.designer

interface ReservationItemResponse {
    val id: Long
    val messageToStyler: String?
    val productName: String
    val provider: String
    val revised: Boolean
    val revisedTreatmentEnd: String
    val revisedTreatmentStart: String
    val status: String
    val treatmentEnd: String
    val treatmentStart: String
    val userName: String
}
