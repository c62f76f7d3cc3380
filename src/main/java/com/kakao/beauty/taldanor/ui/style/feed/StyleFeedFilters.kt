/*
 * Holds one set of style feed filters: category is required, while gender, hair length, nail
 * codes, tags, location and radius may each be null.
 */
package com.kakao.beauty.taldanor.ui.style.feed

import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.HairLength
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.SimpleLocation

data class StyleFeedFilters(
    val category: ProductCategory,
    val gender: Gender?,
    val hairLength: HairLength?,
    val nailShapeCode: String?,
    val nailColorCode: String?,
    val tags: List<String>?,
    val location: SimpleLocation?,
    val radius: Int?,
)
