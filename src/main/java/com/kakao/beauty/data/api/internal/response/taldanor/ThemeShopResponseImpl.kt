/*
 * Holds one shop entry as an internal immutable value implementing ThemeShopResponse, with its
 * products nested as ThemeProductResponseImpl values.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ThemeShopResponse

/**
 * products can be null as well as empty, and several descriptive fields are nullable, so readers
 * must check for absence.
 */
internal data class ThemeShopResponseImpl(
    override val shopId: Long,
    override val shopFullName: String,
    override val shopSpeciality: String?,
    override val shopReviewPoint: Float,
    override val shopReviewCount: Int,
    override val shopFavoriteCount: Int,
    override val shopImageUrl: String?,
    override val shopAddress: String,
    override val shopLocationDescription: String?,
    override val businessHours: String?,
    override val offday: String?,
    override val products: List<ThemeProductResponseImpl>?
) : ThemeShopResponse
