/*
 * Describes the filter states and the full query used by the style search screen as one sealed
 * hierarchy. Most selectable filters carry the chosen value together with the list of options it
 * was picked from. StyleSearchRequest gathers every criterion for one search, plus an index and a
 * style id. Because the hierarchy is sealed, an exhaustive when expression over it must cover any
 * subclass added here.
 */
package com.kakao.beauty.taldanor.ui.style.search

import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.HairLength
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.model.taldanor.StyleTagV2

sealed class StyleSearchFilter {
    /**
     * NoFilter is a single object, so checks against it can use identity.
     */
    object NoFilter : StyleSearchFilter()
    /**
     * None of these are data classes, so equality is by reference. Two GenderFilter instances with
     * the same values are not equal.
     */
    class GenderFilter(val gender: Gender, val genders: List<Gender>) : StyleSearchFilter()
     class GenderHairLengthFilter(
         val gender: Gender,
         val hairLength: HairLength,
         val hairLengthList: List<HairLength>
     ) : StyleSearchFilter()

    class LocationFilter(val location: SimpleLocation) : StyleSearchFilter()
    class NailShapeFilter(
        val nailShape: StyleTagV2.NailShape,
        val nailShapeList: List<StyleTagV2.NailShape>
    ) : StyleSearchFilter()

    /**
     * Unlike the other pickers, NailColorFilter carries no option list, only the code and its
     * category.
     */
    class NailColorFilter(
        val nailColorCode: String,
        val category: ProductCategory
    ) : StyleSearchFilter()

    class CategoryFilter(val category: ProductCategory, val categories: List<ProductCategory>) :
        StyleSearchFilter()

    class RadiusFilter(val radius: Int, val radiusList: List<Int>) : StyleSearchFilter()
    /**
     * Category, location, radius and gender are required, while hair length, nail shape, nail
     * color and tag text may be null.
     */
    class StyleSearchRequest(
        val category: ProductCategory, val location: SimpleLocation, val radius: Int,
        val gender: Gender, val hairLength: HairLength?,
        val nailShapeCode: String?, val nailColorCode: String?,
        val tagText: String?, val index: Int, val styleId: Long
    ) : StyleSearchFilter()
}
