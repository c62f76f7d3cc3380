/*
 * Holds one reply to a review as an immutable ReplyResponse value; author is its only nullable
 * property, so readers must handle a missing author.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.ReplyResponse

data class ReplyResponseImpl(
    override val id: Long,
    override val reviewId: Long,
    override val comment: String,
    override val writtenAt: String,
    override val duration: String,
    override val active: Boolean,
    override val author: String?
) : ReplyResponse
