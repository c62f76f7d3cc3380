/*
 * Filter choices for the style list: every style, or one gender.
 */
package com.kakao.beauty.taldanor.ui.designer.detail.style

import com.kakao.beauty.model.taldanor.Gender

sealed class FilterType {
    object AllType : FilterType()
    data class GenderType(val gender: Gender) : FilterType()
}
