/*
 * Holds one favorited style entry as an immutable value behind the FavoriteStyleResponse
 * interface, with shop, style image and styler fields, and data-class equality over all twelve
 * properties.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.FavoriteStyleResponse

/**
 * stylerId and stylerImageUrl are the only nullable properties, so a style entry may have no
 * styler.
 */
internal data class FavoriteStyleResponseImpl(
    override val id: Long,

    override val active: Boolean,

    override val branchName: String,

    override val shopId: Long,

    override val shopName: String,

    override val styleId: Long,

    override val styleImageUrl: String,

    override val styleThumbImageUrl: String,

    override val stylerId: Long?,

    override val stylerImageUrl: String?,

    override val type: String,

    override val serviceType: String
) : FavoriteStyleResponse
