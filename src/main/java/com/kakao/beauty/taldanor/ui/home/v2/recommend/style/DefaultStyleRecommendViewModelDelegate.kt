/*
 * Loads recommended hair and nail style categories through one use case and exposes them as state
 * flows. A hair load fills hairStyles, derives the tab titles, resets the tab index and selects
 * the first category. Afterwards selectTab switches the selected hair category by title. A nail
 * load only stores its list and selects its first entry. Failed loads and missing entries select
 * an empty UNKNOWN category rather than null.
 */
package com.kakao.beauty.taldanor.ui.home.v2.recommend.style

import androidx.compose.runtime.internal.StabilityInferred
import result.Result2 as ApiResult
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.StyleRecommendCategory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.model2.RecommendedStylesV2
import usecase.GetRecommendedStylesV2UseCase

@StabilityInferred(parameters = 0)
class DefaultStyleRecommendViewModelDelegate(
    private val getRecommendedStylesV2UseCase: GetRecommendedStylesV2UseCase,
) : StyleRecommendDelegate {
    private val tabNamesState: MutableStateFlow<List<String>> =
        MutableStateFlow(emptyList())
    override val tabNames: StateFlow<List<String>> = tabNamesState.asStateFlow()

    /**
     * The index is exposed as mutable, so callers can write it directly; selectTab and each hair
     * load also set it.
     */
    override val selectedTabIndex: MutableStateFlow<Int> =
        MutableStateFlow(0)

    override fun selectTab(
        tabIndex: Int,
        tab: String,
    ) {
        selectedTabIndex.value = tabIndex

        // The lookup is by title in the full hairStyles list, so it finds nothing before a hair
        // load has run, and a miss selects the empty UNKNOWN placeholder.
        val selectedData = hairStyles.find { it.title == tab }
        selectedHairStyleState.value =
            selectedData ?: RecommendedStylesV2(
                emptyList(),
                StyleRecommendCategory.UNKNOWN,
                "",
                "",
            )
    }

    override var hairStyles: List<RecommendedStylesV2> = emptyList()

    override var nailStyles: List<RecommendedStylesV2> = emptyList()

    private val selectedHairStyleState: MutableStateFlow<RecommendedStylesV2?> =
        MutableStateFlow(null)
    override val selectedHairStyle: StateFlow<RecommendedStylesV2?> = selectedHairStyleState.asStateFlow()

    private val selectedNailStyleState: MutableStateFlow<RecommendedStylesV2?> =
        MutableStateFlow(null)
    override val selectedNailStyle: StateFlow<RecommendedStylesV2?> = selectedNailStyleState.asStateFlow()

    override suspend fun loadRecommendHairStylesInternal() {
        val result = getRecommendedStylesV2UseCase.invoke(ServiceType.HAIR)

        // Any result other than a Success gives an empty list, which leaves no tabs and selects
        // the placeholder.
        hairStyles = (result as? ApiResult.Success<List<RecommendedStylesV2>>)?.data ?: emptyList()
        // Only categories with more than three photos become tabs
        tabNamesState.value = hairStyles.filter { it.photos.size > 3 }.map { it.title }
        // Each hair load returns to the first tab: for example, categories A, B and C with 5, 2
        // and 4 photos give tabs A and C, index 0 and style A.
        selectedTabIndex.value = 0
        selectedHairStyleState.value =
            hairStyles.getOrNull(0)
                ?: RecommendedStylesV2(
                    emptyList(),
                    StyleRecommendCategory.UNKNOWN,
                    "",
                    "",
                )
    }

    override suspend fun loadRecommendNailStylesInternal() {
        val result = getRecommendedStylesV2UseCase.invoke(ServiceType.NAIL)

        // Nail styles get no tab list; the first category is selected, or the placeholder when the
        // list is empty.
        nailStyles = (result as? ApiResult.Success<List<RecommendedStylesV2>>)?.data ?: emptyList()

        selectedNailStyleState.value =
            nailStyles.getOrNull(0)
                ?: RecommendedStylesV2(
                    emptyList(),
                    StyleRecommendCategory.UNKNOWN,
                    "",
                    "",
                )
    }
}
