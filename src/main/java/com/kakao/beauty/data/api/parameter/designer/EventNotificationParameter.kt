/*
 * Holds one boolean flag for event notifications as a value object.
 */
package com.kakao.beauty.data.api.parameter.designer

data class EventNotificationParameter(val eventNoti: Boolean)
