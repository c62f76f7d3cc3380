/*
 * Holds two boolean flags, one for reservation notifications and one for event notifications.
 */
package com.kakao.beauty.data.api.parameter.designer

data class AccountSettingParameter(
    val reservationNoti: Boolean,
    val eventNoti: Boolean
)
