/*
 * Groups all the values of one style search as a sealed key, so a consumer can branch on whether
 * the search is for nails or hair. Category, location and radius can still be read from the base
 * type without casting.
 */
package com.kakao.beauty.taldanor.ui.style.search.filter

import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.HairLength
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.SimpleLocation

sealed class SearchFilterKey {
    abstract val productCategory: ProductCategory
    abstract val location: SimpleLocation
    abstract val radius: Int

    /**
     * Nail keeps its shape and color as string codes, not tag objects, the same form applyFilters
     * takes.
     */
    data class Nail(override val productCategory: ProductCategory,
                    override val location: SimpleLocation,
                    override val radius: Int,
                    val gender: Gender,
                    val nailShapeCode: String,
                    val nailColorCode: String)
        : SearchFilterKey()

    /**
     * Hair pairs gender with hair length and carries no nail fields.
     */
    data class Hair(override val productCategory: ProductCategory,
                    override val location: SimpleLocation,
                    override val radius: Int,
                    val gender: Gender,
                    val hairLength: HairLength)
        : SearchFilterKey()
}
