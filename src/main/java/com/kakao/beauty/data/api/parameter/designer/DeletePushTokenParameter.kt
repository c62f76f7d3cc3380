/*
 * Pairs a device id with a push type, both non-null strings.
 */
package com.kakao.beauty.data.api.parameter.designer

data class DeletePushTokenParameter(val deviceId: String, val pushType: String)
