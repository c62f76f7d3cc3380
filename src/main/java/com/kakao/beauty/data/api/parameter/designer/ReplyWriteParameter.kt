/*
 * Holds the same five fields as ReplyEditParameter but in a different constructor order, so
 * positional calls must follow this order.
 */
package com.kakao.beauty.data.api.parameter.designer

data class ReplyWriteParameter(
    val reviewId: Long, val comment: String, val author: String, val active: Boolean, val designerId: Long
)
