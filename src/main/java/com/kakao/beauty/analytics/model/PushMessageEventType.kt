/*
 * Push message event kinds, each carrying a fixed desc label string.
 */
package com.kakao.beauty.analytics.model

enum class PushMessageEventType(val desc: String) {
    RECEPTION("푸시_메시지_수신"),
    SELECTION("푸시_메시지_선택")
}
