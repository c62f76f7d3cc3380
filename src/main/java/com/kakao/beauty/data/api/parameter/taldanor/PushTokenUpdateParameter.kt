/*
 * Wraps one non-null push token string in an immutable value.
 */
package com.kakao.beauty.data.api.parameter.taldanor

data class PushTokenUpdateParameter(val pushToken: String)
