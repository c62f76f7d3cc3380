/*
 * Pair of nullable notification flags, held by AccountResponse.settings.
 */
package com.kakao.beauty.data.api.response.designer

interface AccountSettingResponse {
    val eventNoti: Boolean?
    val reservationNoti: Boolean?
}
