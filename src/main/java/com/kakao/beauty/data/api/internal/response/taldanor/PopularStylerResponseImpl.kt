/*
 * Immutable value for PopularStylerResponse that places a styler's own fields next to the shop it
 * belongs to, given by shopId, shopName and shopBranchName. Only tags and duoGroupId are nullable,
 * so every other field must be present to build one.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.PopularStylerResponse

data class PopularStylerResponseImpl(
    override val ad: Boolean,
    override val displayLevel: String,
    override val id: Long,
    override val nickName: String,
    override val photoUrl: String,
    override val shopBranchName: String,
    override val shopId: Long,
    override val shopName: String,
    override val tags: List<String>?,
    override val duoGroupId: String?
) : PopularStylerResponse
