/*
 * Reservation detail in which id, treatmentStart and treatmentEnd are the only non-null fields;
 * every price, flag, name and status value is nullable, so callers must handle each one being
 * absent.
 */
package com.kakao.beauty.data.api.response.designer

interface ReservationResponse {
    /**
     * Prices here are nullable Ints, unlike the non-null prices in MenuResponse.
     */
    val chargedPrice: Int?
    val designated: Boolean?
    val extra: Boolean?
    val extraLengthPrice: Int?
    val extraLengthType: String?
    val extraLengthTypeName: String?
    val id: Long
    val imageToStyler: String?
    val messageToStyler: String?
    val normalPrice: Int?
    val productCategory: String?
    val productName: String?
    val provider: String?
    val serviceShopId: Long?
    val serviceStylerId: Long?
    val status: String?
    val statusChangeable: Boolean?
    val statusName: String?
    val stylerNickName: String?
    val timeSale: Boolean?
    val treatmentEnd: String
    val treatmentStart: String
    val userName: String?
    val userPhoneNumber: String?
}
