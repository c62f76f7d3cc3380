/*
 * Carries one set of style search criteria: a required product category, with gender, hair length,
 * nail shape and color codes, tags, location and radius all nullable.
 */
package com.kakao.beauty.taldanor.ui.style.search.source

import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.HairLength
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.SimpleLocation

data class StyleSearchFilters(
        val category: ProductCategory,
        val gender: Gender?,
        val hairLength: HairLength?,
        val nailShapeCode : String?,
        val nailColorCode : String?,
        val tags: List<String>?,
        val location: SimpleLocation?,
        val radius: Int?)
