/*
 * Groups a device id, a push token and a push type, all non-null strings.
 */
package com.kakao.beauty.data.api.parameter.designer

data class RegisterPushTokenParameter(val deviceId: String, val pushToken: String, val pushType: String)
