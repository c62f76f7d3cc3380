/*
 * Immutable value for PostFavoriteLocationResponse carrying an id, name and status, none of which
 * may be null.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.PostFavoriteLocationResponse

data class PostFavoriteLocationResponseImpl(
    override val id: Long,
    override val name: String,
    override val status: String
) : PostFavoriteLocationResponse
