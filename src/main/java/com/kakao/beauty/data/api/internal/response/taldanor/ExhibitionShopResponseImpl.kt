/*
 * Holds a shop's id, image URL and name behind ExhibitionShopResponse; data class equality
 * compares all three.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ExhibitionShopResponse

data class ExhibitionShopResponseImpl(
    override val id: Long,
    override val imageUrl: String,
    override val name: String
) : ExhibitionShopResponse
