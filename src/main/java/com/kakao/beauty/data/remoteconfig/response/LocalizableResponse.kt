/*
 * Holds six remote text entries for cancellation alerts, product page messages and three
 * reservation cancellation and refund rules. Every field is non-null, and the snake_case property
 * names serve as the keys.
 */
package com.kakao.beauty.data.remoteconfig.response

data class LocalizableResponse(
    val cancellation_alert_message: String,
    val product_page_cancellation_message: String,
    val product_page_change_message: String,
    val reservation_cancellation_and_refund_rule1: String,
    val reservation_cancellation_and_refund_rule2: String,
    val reservation_cancellation_and_refund_rule3: String
)
