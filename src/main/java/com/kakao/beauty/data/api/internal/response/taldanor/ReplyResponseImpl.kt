/*
 * Holds one reply's status, blind time, id, text, update date and author details as an internal
 * data class implementing ReplyResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ReplyResponse

/**
 * Every field is nullable, so callers must handle any value being absent.
 */
internal data class ReplyResponseImpl(
    override val complianceStatus: String?,
    override val blindAt: String?,
    override val id: Long?,
    override val comment: String?,
    override val updateDate: String?,
    override val author: String?,
    override val authorImageUrl: String?
) : ReplyResponse
