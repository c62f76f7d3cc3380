/*
 * Holds a favorite magazine's id, photo URL, active flag and three separate title strings, exposed
 * through FavoriteMagazineResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.FavoriteMagazineResponse

data class FavoriteMagazineResponseImpl(
    override val active: Boolean,
    override val magazineId: Long,
    override val photoUrl: String,
    override val title1: String,
    override val title2: String,
    override val title3: String
): FavoriteMagazineResponse
