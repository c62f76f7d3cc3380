/*
 * Keeps two paged lists for the home screen, one of recently viewed menus and one of recently
 * viewed styles, and publishes each through a StateFlow as the items shown so far plus a flag. A
 * load reads the stored history entries and fetches full records for their ids. It caches those
 * records in a mutable list, and a show step then slices that cache up to the current page.
 * Deletes first update the history store, then either drop the one cached item or reload
 * everything. Loads and deletes run as coroutines on the main dispatcher inside the external
 * scope, while the more-clicks run directly on the caller's thread, and all of them share the list
 * and page-index fields.
 */
package com.kakao.beauty.taldanor.ui.home.v2.history

import app.model2.RecentViewedMenu
import app.model2.SimpleLanveMex
import app.style.usecase.GetMenuStylesUseCase
import app.style.usecase.GetStylesByIdsUseCase
import app.usecase.history.StyleHistoryMerger
import app.usecase.history.StyleHistoryReader
import app.usecase.history.StyleHistoryRemover
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import menuhistory.GetMenuHistoriesUseCase
import menuhistory.MergeMenuHistoriesUseCase
import menuhistory.RemoveMenuHistoryUseCase
import result.Result2

class DefaultRecentlyViewedViewModelDelegate(
    private val getRecentViewedMenusUseCase: GetMenuStylesUseCase,
    private val getRecentMenusUseCase: GetMenuHistoriesUseCase,
    private val deleteRecentMenuUseCase: RemoveMenuHistoryUseCase,
    private val deleteAllRecentMenuUseCase: MergeMenuHistoriesUseCase,
    private val getStylePhotosUseCase: GetStylesByIdsUseCase,
    private val getRecentStylesUseCase: StyleHistoryReader,
    private val deleteRecentStyleUseCase: StyleHistoryRemover,
    private val deleteAllRecentStylesUseCase: StyleHistoryMerger,
    private val externalScope: CoroutineScope,
    private val mainDispatcher: CoroutineDispatcher,
) : RecentlyViewedViewModelDelegate {
    /**
     * Number of items each page adds; every more-click grows the visible slice by this many.
     */
    private val pageSize = 9

    /**
     * The first value is the items shown so far; the second is true whenever the shown page index
     * is not zero. It starts empty and false.
     */
    private val menusState = MutableStateFlow<Pair<List<RecentViewedMenu>, Boolean>>(
        Pair(emptyList(), false)
    )

    private val menusFlow: StateFlow<Pair<List<RecentViewedMenu>, Boolean>> = menusState
    private var recentMenus = mutableListOf<RecentViewedMenu>()

    /**
     * Zero-based index of the last page shown. A reload keeps it unless it is called with
     * clearPageIndex set, so a refresh keeps the same number of items visible.
     */
    private var menuPageIndex: Int = 0
    private var menuPageCount: Int = 0

    private val stylesState = MutableStateFlow<Pair<List<RecentlyViewedItem>, Boolean>>(
        Pair(emptyList(), false)
    )

    private val stylesFlow: StateFlow<Pair<List<RecentlyViewedItem>, Boolean>> = stylesState
    private var recentStyles = mutableListOf<SimpleLanveMex>()

    private var stylePageIndex: Int = 0
    private var stylePageCount: Int = 0

    override fun observeRecentMenus(): StateFlow<Pair<List<RecentViewedMenu>, Boolean>> {
        return menusFlow
    }

    override fun observePhotos(): StateFlow<Pair<List<RecentlyViewedItem>, Boolean>> {
        return stylesFlow
    }

    /**
     * Reuses the current page index, so a user who has expanded the list keeps seeing the same
     * amount after the reload.
     */
    override fun loadRecentViewedMenus() {
        externalScope.launch(mainDispatcher) {
            initRecentViewedMenus(clearPageIndex = false)
            showCurrentMenuPage()
        }
    }

    override fun deleteAllRecentViewedStyles() {
        externalScope.launch(mainDispatcher) {
            // The histories are cleared before the re-read, so the reload sees none. Paging then
            // restarts at the first page.
            deleteAllRecentStylesUseCase.mergeStyleHistories()
            initRecentViewedStyles(clearPageIndex = true)
            showCurrentStylePage()
        }
    }

    /**
     * The index is not bounded here; showStylePage caps the slice at the list size, so a click
     * past the last page shows the whole list again.
     */
    override fun onMoreStylesClicked() {
        stylePageIndex = stylePageIndex.inc()
        showStylePage(stylePageIndex)
    }

    override fun loadRecentViewedStyles() {
        externalScope.launch(mainDispatcher) {
            initRecentViewedStyles(clearPageIndex = false)
            showCurrentStylePage()
        }
    }

    override fun onMoreMenusClicked() {
        menuPageIndex = menuPageIndex.inc()
        showMenuPage(menuPageIndex)
    }

    /**
     * Removes the entry from the history store by id, then from the cached list by equality,
     * without fetching again; the page index is unchanged.
     */
    override fun deleteRecentViewedMenu(recentViewedMenu: RecentViewedMenu) {
        externalScope.launch(mainDispatcher) {
            deleteRecentMenuUseCase(recentViewedMenu.id)
            recentMenus.remove(recentViewedMenu)
            showCurrentMenuPage()
        }
    }

    override fun deleteAllRecentViewedMenus() {
        externalScope.launch(mainDispatcher) {
            deleteAllRecentMenuUseCase()
            initRecentViewedMenus(clearPageIndex = true)
            showCurrentMenuPage()
        }
    }

    override fun deleteRecentViewedStyle(photo: SimpleLanveMex) {
        externalScope.launch(mainDispatcher) {
            deleteRecentStyleUseCase.removeStyleHistory(photo.id)
            recentStyles.remove(photo)
            showCurrentStylePage()
        }
    }

    private suspend fun initRecentViewedMenus(clearPageIndex: Boolean) {
        // An empty history and a failed fetch both leave an empty list, so the shown page becomes
        // empty rather than keeping stale items.
        val menuHistories = getRecentMenusUseCase()
        recentMenus = if (menuHistories.isNotEmpty()) {
            val menuIds = menuHistories.map { it.id }
            when (val result = getRecentViewedMenusUseCase(menuIds)) {
                is Result2.Success -> {
                    result.data.toMutableList()
                }

                else -> {
                    mutableListOf()
                }
            }
        } else {
            mutableListOf()
        }

        // Ceiling division into pages: 19 menus give 19 / 9 = 2 plus 1 for the remainder of 1, so
        // 3 pages; 18 give exactly 2; 0 give 0.
        menuPageCount = (recentMenus.size / pageSize) + if ((recentMenus.size % pageSize) > 0) 1 else 0
        if (clearPageIndex) {
            menuPageIndex = 0
        }
    }

    private suspend fun initRecentViewedStyles(clearPageIndex: Boolean) {
        val recentStylesCache = getRecentStylesUseCase.getStyleHistories()
        recentStyles = if (recentStylesCache.isNotEmpty()) {
            val menuIds = recentStylesCache.map { it.styleId }
            when (val result = getStylePhotosUseCase(menuIds)) {
                is Result2.Success -> {
                    result.data.toMutableList()
                }

                else -> {
                    mutableListOf()
                }
            }
        } else {
            mutableListOf()
        }

        // Carry the styler and shop ids over from the stored history entries
        recentStyles = recentStyles.map { recentStyle ->
            val recentStyleCache = recentStylesCache.find { it.styleId == recentStyle.id }
            // A fetched style with no matching history entry gets 0L for both stylerId and shopId.
            recentStyle.copy(
                stylerId = recentStyleCache?.stylerId ?: 0L,
                shopId = recentStyleCache?.shopId ?: 0L
            )
        }.toMutableList()

        stylePageCount = (recentStyles.size / pageSize) + if ((recentStyles.size % pageSize) > 0) 1 else 0
        if (clearPageIndex) {
            stylePageIndex = 0
        }
    }

    private fun showCurrentMenuPage() {
        showMenuPage(menuPageIndex)
    }

    private fun showCurrentStylePage() {
        showStylePage(stylePageIndex)
    }

    private fun showMenuPage(pageIndex: Int) {
        val size = recentMenus.size
        // The end index is (pageIndex + 1) * pageSize, capped at the size. For example, pageIndex
        // 1 with 12 menus gives 18, capped to 12, so all 12 are shown.
        val toIndex = ((pageIndex.inc()) * pageSize).let { if (it <= size) it else size }
        val recentMenusPaged = recentMenus.slice(0 until toIndex)
        // The flag is false only for the first page, however many items it holds.
        menusState.value = Pair(recentMenusPaged, pageIndex != 0)
    }

    private fun showStylePage(pageIndex: Int) {
        val size = recentStyles.size
        val toIndex = ((pageIndex.inc()) * pageSize).let { if (it <= size) it else size }

        // When more styles remain, the last shown item becomes the "more" item
        val recentStylesPaged = recentStyles.slice(0 until toIndex).mapIndexed { index, photo ->
            if (size != toIndex && index == (toIndex - 1)) {
                RecentlyViewedItem.More(photo)
            } else {
                RecentlyViewedItem.Default(photo)
            }
        }
        stylesState.value = Pair(recentStylesPaged, pageIndex != 0)
    }
}
