/*
 * Callbacks that the filter row layouts call through their bindings when the user picks a value or
 * resets. FilterAdapter gives the same instance to every row.
 */
package com.kakao.beauty.taldanor.ui.style.search.filter

import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.HairLength
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.StyleTagV2

interface FilterEventListener {
    fun onGenderSelected(gender: Gender)
    /**
     * Gender travels with the length because hair length labels are chosen per gender.
     */
    fun onGenderHairLengthSelected(gender: Gender, hairLength: HairLength)
    fun onCategorySelected(category: ProductCategory)
    fun onNailShapeSelected(tag: StyleTagV2.NailShape)
    fun onNailColorSelected(tag: StyleTagV2.NailColor)
    fun onLocationSelected(name: String)
    fun onRadiusSelected(radius: Int)
    fun onResetFilter()
}
