/*
 * Page of reservations; contents may be null even though totalCount and hasNext are always
 * present.
 */
package com.kakao.beauty.data.api.response.taldanor

interface ReservationListResponse {
    val totalCount: Int
    val contents: List<ReservationResponse>?
    val hasNext : Boolean
}
