/*
 * Reservation-flow ecommerce event kinds, each carrying a fixed desc label string.
 */
package com.kakao.beauty.analytics.tiara

enum class EcommerceEventType(val desc: String) {
    PURCHASE("예약_완료"),
    BEGIN_CHECKOUT("예약_스케쥴_선택"),
    PURCHASE_CANCEL("예약_후_취소")
}
