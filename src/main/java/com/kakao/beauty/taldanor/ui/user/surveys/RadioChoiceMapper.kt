/*
 * Maps a checked radio id to an answer: yes or good gives true, no or bad gives false, and any
 * other id gives null.
 */
package com.kakao.beauty.taldanor.ui.user.surveys

import androidx.annotation.IdRes
import app.br.ViewIds

object RadioChoiceMapper {
    @JvmStatic
    fun mapRecommendation(@IdRes checkedId: Int) = when (checkedId) {
        ViewIds.recommendYes -> true
        ViewIds.recommendNo -> false
        else -> null
    }

    @JvmStatic
    fun mapSatisfaction(@IdRes checkedId: Int) = when (checkedId) {
        ViewIds.satisfactionGood -> true
        ViewIds.satisfactionBad -> false
        else -> null
    }
}
