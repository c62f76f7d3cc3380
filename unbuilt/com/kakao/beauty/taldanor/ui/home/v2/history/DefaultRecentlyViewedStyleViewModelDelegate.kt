/*
 * Keeps recently viewed styles in memory and publishes them as a list that grows nine items per
 * page. Loading fetches the history, turns it into style photos and copies each entry's styler and
 * shop ids onto its photo. showPage then publishes every item up to the end of the current page,
 * with a flag for whether the page is past the first. Deletes change storage and the cached list,
 * then republish the current page. Loading must come before nextPage, since pages are cut from the
 * cached list.
 */
package com.kakao.beauty.taldanor.ui.home.v2.history

import result.Result2 as Result
import com.kakao.beauty.model.taldanor.History
import domain.StylePhoto
import style.GetStylePhotosUseCase
import recent.DeleteAllRecentStylesUseCase
import recent.DeleteRecentStyleUseCase
import recent.GetRecentStylesUseCase
import kotlin.math.min
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DefaultRecentlyViewedStyleViewModelDelegate(
    private val getStylePhotosUseCase: GetStylePhotosUseCase,
    private val getRecentStylesUseCase: GetRecentStylesUseCase,
    private val deleteRecentStyleUseCase: DeleteRecentStyleUseCase,
    private val deleteAllRecentStylesUseCase: DeleteAllRecentStylesUseCase
) : RecentlyViewedStyleViewModelDelegate {

    private val pageSize = 9
    private var pageIndex = 0
    private var pageCount = 0
    private val recentStyles =
        MutableStateFlow<Pair<List<RecentStyle>, Boolean>>(Pair(listOf(), false))
    private var stylePhotos: MutableList<StylePhoto> = mutableListOf()

    private suspend fun initRecentViewedStyles(clearPageIndex: Boolean) {
        val histories = getRecentStylesUseCase()
        stylePhotos = if (histories.isEmpty()) {
            mutableListOf()
        } else {
            val result =
                getStylePhotosUseCase(histories.map { it.styleId })
            if (result is Result.Success) {
                result.value.toMutableList()
            } else {
                mutableListOf()
            }
        }

        // A photo with no matching history entry gets 0 for both ids.
        stylePhotos = stylePhotos.map { lanveMex ->
            val history = histories.firstOrNull { it.styleId == lanveMex.id }
            lanveMex.copy(
                stylerId = history?.stylerId ?: 0,
                shopId = history?.shopId ?: 0
            )
        }.toMutableList()

        // Rounds up: 20 photos give 2 + 1 = 3 pages, and 18 give exactly 2.
        pageCount = stylePhotos.size / pageSize + (if (stylePhotos.size % pageSize > 0) 1 else 0)

        // Without clearing, a reload shows as many pages as before.
        if (clearPageIndex) {
            pageIndex = 0
        }
    }

    private fun refresh() {
        showPage(pageIndex)
    }

    private fun showPage(index: Int) {
        val styleCount = stylePhotos.size
        // The list runs from item 0, not from the page start: index 1 with 20 photos shows min(18,
        // 20) = 18 items.
        var styles = min((index + 1) * pageSize, styleCount)
        // The Boolean is true for any page index above 0.
        recentStyles.value =
            Pair(stylePhotos.subList(0, styles).mapIndexed { idx, lanveMex ->
                if (styleCount != styles && idx == styles - 1) {
                    RecentStyle.LastStyleItem(lanveMex = lanveMex)
                } else {
                    RecentStyle.StyleItem(lanveMex = lanveMex)
                }
            }, index != 0)
    }

    override suspend fun deleteRecentViewedStyle(lanveMex: StylePhoto) {
        deleteRecentStyleUseCase(lanveMex.id)
        // Removal matches by equals against the cached copies with ids filled in, and refresh
        // keeps the same page index.
        stylePhotos.remove(lanveMex)
        refresh()
    }

    override suspend fun deleteAllRecentViewedStyles() {
        deleteAllRecentStylesUseCase()
        initRecentViewedStyles(clearPageIndex = true)
        refresh()
    }

    override fun nextPage() {
        // The index goes up before showing, so the first call after a load shows items 1 to 18.
        showPage(++pageIndex)
    }

    override suspend fun loadRecentViewedStyles() {
        initRecentViewedStyles(clearPageIndex = false)
        refresh()
    }

    override fun recentViewedStyles(): StateFlow<Pair<List<RecentStyle>, Boolean>> {
        return recentStyles
    }
}
