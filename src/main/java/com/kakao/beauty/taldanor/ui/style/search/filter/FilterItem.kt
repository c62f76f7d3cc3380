/*
 * One sealed subtype for each kind of filter row, and FilterAdapter maps each to its own layout.
 * Being data classes, their equals and hashCode come from their fields, and the adapter uses that
 * hash for stable ids.
 */
package com.kakao.beauty.taldanor.ui.style.search.filter

import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.StyleTagV2

sealed class FilterItem {
    /**
     * The model types are written out in full because, inside this class, the nested Gender and
     * HairLength names hide the model's Gender and HairLength.
     */
    data class Gender(val gender: com.kakao.beauty.model.taldanor.Gender) : FilterItem()
    data class HairLength(
        val gender: com.kakao.beauty.model.taldanor.Gender,
        val length: com.kakao.beauty.model.taldanor.HairLength
    ) : FilterItem()
    data class Category(val category: ProductCategory) : FilterItem()
    data class NailShape(val tag: StyleTagV2.NailShape) : FilterItem()
    data class NailColor(val tag: StyleTagV2.NailColor) : FilterItem()
    data class Location(val name: String) : FilterItem()
    data class Radius(val radius: Int) : FilterItem()
}
