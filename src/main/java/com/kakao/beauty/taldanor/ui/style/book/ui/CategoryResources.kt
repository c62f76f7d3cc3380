/*
 * Picks string resource ids for a StyleCategory. getCategoryResId first checks the category's
 * gender and then looks up its product category in the male or female title table.
 * getCategoryLabelResId ignores gender and reads from the shared label table. Any missing
 * category, unknown gender or unmapped product category gives null, so callers must handle a null
 * id.
 */
package com.kakao.beauty.taldanor.ui.style.book.ui

import com.kakao.beauty.taldanor.ui.style.book.StyleBookCategoryIds
import com.kakao.beauty.taldanor.ui.style.book.StyleBookTitleIds
import com.kakao.beauty.taldanor.ui.style.book.category.StyleCategory
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.ProductCategory

/**
 * The female table covers seven product categories, and a null category falls through to null.
 */
private fun getFemaleCategoryResId(category: StyleCategory?) = when (category?.productCategory) {
    ProductCategory.CUT -> StyleBookTitleIds.femaleCut
    ProductCategory.PERM -> StyleBookTitleIds.femalePerm
    ProductCategory.COLOR -> StyleBookTitleIds.femaleColor
    ProductCategory.MAKEUP -> StyleBookTitleIds.femaleMakeup
    ProductCategory.NAILCARE -> StyleBookTitleIds.femaleNailcare
    ProductCategory.PEDICURE -> StyleBookTitleIds.femalePedicure
    ProductCategory.STYLING -> StyleBookTitleIds.femaleStyling
    else -> null
}

/**
 * Only four categories have male titles, so male NAILCARE, PEDICURE or STYLING return null here
 * even though getCategoryLabelResId still finds a label for them.
 */
private fun getMaleCategoryResId(category: StyleCategory?) = when (category?.productCategory) {
    ProductCategory.CUT -> StyleBookTitleIds.maleCut
    ProductCategory.PERM -> StyleBookTitleIds.malePerm
    ProductCategory.COLOR -> StyleBookTitleIds.maleColor
    ProductCategory.MAKEUP -> StyleBookTitleIds.maleMakeup
    else -> null
}

/**
 * Because the label does not depend on gender, a category whose gender is null still gets a label.
 */
fun getCategoryLabelResId(category: StyleCategory?) = when (category?.productCategory) {
    ProductCategory.CUT -> StyleBookCategoryIds.cut
    ProductCategory.PERM -> StyleBookCategoryIds.perm
    ProductCategory.COLOR -> StyleBookCategoryIds.color
    ProductCategory.MAKEUP -> StyleBookCategoryIds.makeup
    ProductCategory.NAILCARE -> StyleBookCategoryIds.nailcare
    ProductCategory.PEDICURE -> StyleBookCategoryIds.pedicure
    ProductCategory.STYLING -> StyleBookCategoryIds.styling
    else -> null
}

/**
 * A null gender gives null here before any product category is checked.
 */
fun getCategoryResId(category: StyleCategory?) = when (category?.gender) {
    Gender.MALE -> getMaleCategoryResId(category)
    Gender.FEMALE -> getFemaleCategoryResId(category)
    else -> null
}
