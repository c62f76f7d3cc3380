/*
 * Contract through which a keyword list reports the whole current selection; KeywordInputViewModel
 * implements it.
 */
package com.kakao.beauty.taldanor.ui.profile.input.keyword

import app.model2.ProfileCode

interface KeywordListener {
    fun onKeywordsChanged(codes: List<ProfileCode>)
}
