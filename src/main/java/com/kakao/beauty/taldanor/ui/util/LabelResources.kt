/*
 * Maps model enums to string resource ids for display labels, returning null where no label is
 * defined so callers can skip or hide the text. Hair length labels also depend on gender, because
 * medium and short have separate female and male wordings.
 */
package com.kakao.beauty.taldanor.ui.util

import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.HairLength
import com.kakao.beauty.model.taldanor.ProductCategory

import app.br.StringRes2

/**
 * FEMALE and MALE each have a label.
 */
val Gender.genderLabelRes: Int?
    get() = when (this) {
        // The when has no else, so the compiler requires every Gender value to be listed here.
        Gender.FEMALE -> StringRes2.gender_female
        Gender.MALE -> StringRes2.gender_male
    }

fun HairLength.hairLengthLabelRes(gender: Gender): Int? = when (this) {
    HairLength.LONG -> StringRes2.hair_length_long
    // Only FEMALE picks the female wording; MALE and any other gender fall to the male wording,
    // e.g. SHORT with MALE gives hair_length_short_male.
    HairLength.MEDIUM -> when (gender) {
        Gender.FEMALE -> StringRes2.hair_length_medium_female
        else -> StringRes2.hair_length_medium_male
    }
    HairLength.BOB -> StringRes2.hair_length_bob
    HairLength.SHORT -> when (gender) {
        Gender.FEMALE -> StringRes2.hair_length_short_female
        else -> StringRes2.hair_length_short_male
    }
    // LONG, BOB and ALL ignore gender; any HairLength not listed yields null.
    HairLength.ALL -> StringRes2.hair_length_all
    else -> null
}

val ProductCategory.categoryLabelRes: Int?
    get() = when (this) {
        // Nineteen categories have labels; any other ProductCategory yields null.
        ProductCategory.SPECIAL -> StringRes2.category_special
        ProductCategory.CUT -> StringRes2.category_cut
        ProductCategory.PERM -> StringRes2.category_perm
        ProductCategory.COLOR -> StringRes2.category_color
        ProductCategory.CLINIC -> StringRes2.category_clinic
        ProductCategory.STYLING -> StringRes2.category_styling
        ProductCategory.MAKEUP -> StringRes2.category_makeup
        ProductCategory.EXTENSION -> StringRes2.category_extension
        ProductCategory.HEAT -> StringRes2.category_heat
        ProductCategory.CONSULTING -> StringRes2.category_consulting
        ProductCategory.NAILSPECIAL -> StringRes2.category_nail_special
        ProductCategory.NAILCARE -> StringRes2.category_nail_care
        ProductCategory.PEDICURE -> StringRes2.category_pedicure
        ProductCategory.EYELASHES -> StringRes2.category_eyelashes
        ProductCategory.WAXING -> StringRes2.category_waxing
        ProductCategory.ESTHETIC -> StringRes2.category_esthetic
        ProductCategory.BROW -> StringRes2.category_brow
        ProductCategory.ESTHETIC_WAXING -> StringRes2.category_esthetic_waxing
        ProductCategory.ESTHETIC_CONSULTING -> StringRes2.category_esthetic_consulting
        else -> null
    }
