/*
 * Holds a styler's display level, id, image URL and name behind ExhibitionStylerResponse; equality
 * compares all four.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ExhibitionStylerResponse

data class ExhibitionStylerResponseImpl(
    override val displayLevel: String,
    override val id: Long,
    override val imageUrl: String,
    override val name: String
) : ExhibitionStylerResponse
