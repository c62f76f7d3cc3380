/*
 * Holds one favorited styler as an immutable value behind the FavoriteStylerResponse interface,
 * with profile text, counts, award data and shop id, and data-class equality and hashing.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.FavoriteStylerResponse

/**
 * awardBadgeUrl, hideType and gender are the only nullable properties, and award is kept apart
 * from awardBadgeUrl, so the code does not link them.
 */
internal data class FavoriteStylerResponseImpl(
    override val active: Boolean,

    override val award: Boolean,

    override val awardBadgeUrl: String?,

    override val displayLevel: String,

    override val favoriteCount: Int,

    override val hideType: String?,

    override val imageUrl: String,

    override val nickName: String,

    override val reviewCount: Int,

    override val shopId: Long,

    override val shortIntro: String,

    override val stylerId: Long,

    override val gender: String?
) : FavoriteStylerResponse
