/*
 * Declares style recommendations as a flow of tab titles with a writable selected index changed
 * through selectTab. For hair and for nail there is a suspend loader, a plain list and a flow of
 * the selected style.
 */
package com.kakao.beauty.taldanor.ui.home.v2.recommend.style

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.model2.RecommendedStylesV2

interface StyleRecommendDelegate {
    val tabNames: StateFlow<List<String>>
    val selectedTabIndex: MutableStateFlow<Int>

    fun selectTab(
        tabIndex: Int,
        tab: String,
    )

    suspend fun loadRecommendHairStylesInternal()

    val hairStyles: List<RecommendedStylesV2>

    val selectedHairStyle: StateFlow<RecommendedStylesV2?>

    suspend fun loadRecommendNailStylesInternal()

    val nailStyles: List<RecommendedStylesV2>

    val selectedNailStyle: StateFlow<RecommendedStylesV2?>
}
