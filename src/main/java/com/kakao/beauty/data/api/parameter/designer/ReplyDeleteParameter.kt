/*
 * Pairs a designer id with a review id, both Long values.
 */
package com.kakao.beauty.data.api.parameter.designer

data class ReplyDeleteParameter(val designerId: Long, val reviewId: Long)
