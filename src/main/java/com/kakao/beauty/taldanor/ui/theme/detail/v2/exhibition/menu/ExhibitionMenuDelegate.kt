/*
 * Contract for loading exhibition menus as a paged list and observing the results and load-status
 * events; DefaultExhibitionMenuViewModelDelegate is the implementation shown.
 */
package com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.menu

import androidx.lifecycle.LiveData
import app.model2.MenuEntry2
import com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.source.MenuLoadResult
import com.kakao.beauty.model.PagedListLoadedStatus
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.model.taldanor.SortOptionCode
import kotlinx.coroutines.CoroutineScope
import resources2.Event

interface ExhibitionMenuDelegate {
    /**
     * Each call starts a new query, and results for it arrive through menuLoadResults.
     */
    suspend fun loadExhibitionMenus(exhibitionId: Long, collectionId: Long, sort: SortOptionCode, simpleLocation: SimpleLocation?, radius: Int?, coroutineScope: CoroutineScope)

    val menuLoadResults: LiveData<Event<MenuLoadResult<MenuEntry2>>>

    val loadStatusLiveData: LiveData<Event<Pair<PagedListLoadedStatus, MenuEntry2?>>>
}
