/*
 * Holds a favorites summary as four lists of Long ids, one each for shops, stylers, photos and
 * products.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.FavoriteSummaryResponse

internal data class FavoriteSummaryResponseImpl(
    override val favoriteShops: List<Long>,

    override val favoriteStylers: List<Long>,

    override val favoritePhotos: List<Long>,

    override val favoriteProducts: List<Long>,
) : FavoriteSummaryResponse
