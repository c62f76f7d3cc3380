/*
 * Carries one review's fields as a data class implementing ReviewResponse; reply is the only
 * nullable field, and totalPoint, writtenAt and duration are kept as strings.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.ReviewResponse

data class ReviewResponseImpl(
    override val id: Long,
    override val productName: String,
    override val comment: String,
    override val totalPoint: String,
    override val maskedUserName: String,
    override val complianceStatus: String,
    override val writtenAt: String,
    override val duration: String,
    override val reply: ReplyResponseImpl?,
    override val photos: List<String>,
    override val retreatment: Boolean
) : ReviewResponse
