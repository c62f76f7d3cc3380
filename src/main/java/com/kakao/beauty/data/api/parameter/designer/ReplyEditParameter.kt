/*
 * Bundles the active flag, review and designer ids, author and comment into one immutable data
 * class value.
 */
package com.kakao.beauty.data.api.parameter.designer

data class ReplyEditParameter(
    val active: Boolean,
    val reviewId: Long,
    val author: String,
    val comment: String,
    val designerId: Long
)
