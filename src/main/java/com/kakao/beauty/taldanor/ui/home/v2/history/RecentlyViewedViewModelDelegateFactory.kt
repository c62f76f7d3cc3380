/*
 * Builds a RecentlyViewedViewModelDelegate by handing its eight use cases, the application scope
 * and the main dispatcher to DefaultRecentlyViewedViewModelDelegate; the factory keeps no state,
 * so each create call returns a new instance.
 */
package com.kakao.beauty.taldanor.ui.home.v2.history

import app.style.usecase.GetMenuStylesUseCase
import app.style.usecase.GetStylesByIdsUseCase
import app.usecase.history.StyleHistoryMerger
import app.usecase.history.StyleHistoryReader
import app.usecase.history.StyleHistoryRemover
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import menuhistory.GetMenuHistoriesUseCase
import menuhistory.MergeMenuHistoriesUseCase
import menuhistory.RemoveMenuHistoryUseCase

class RecentlyViewedViewModelDelegateFactory {
    /**
     * Parameter names differ from their types: getRecentViewedMenusUseCase takes a
     * GetMenuStylesUseCase and both delete-all parameters take merge use cases, so go by type when
     * wiring.
     */
    fun create(
        getRecentViewedMenusUseCase: GetMenuStylesUseCase,
        getRecentMenusUseCase: GetMenuHistoriesUseCase,
        deleteRecentMenuUseCase: RemoveMenuHistoryUseCase,
        deleteAllRecentMenuUseCase: MergeMenuHistoriesUseCase,
        getStylePhotosUseCase: GetStylesByIdsUseCase,
        getRecentStylesUseCase: StyleHistoryReader,
        deleteRecentStyleUseCase: StyleHistoryRemover,
        deleteAllRecentStylesUseCase: StyleHistoryMerger,
        applicationScope: CoroutineScope,
        mainDispatcher: CoroutineDispatcher,
    ): RecentlyViewedViewModelDelegate {
        // Arguments are passed by position, so any change to the parameter order here or in the
        // constructor must be mirrored in this call.
        return DefaultRecentlyViewedViewModelDelegate(
            getRecentViewedMenusUseCase,
            getRecentMenusUseCase,
            deleteRecentMenuUseCase,
            deleteAllRecentMenuUseCase,
            getStylePhotosUseCase,
            getRecentStylesUseCase,
            deleteRecentStyleUseCase,
            deleteAllRecentStylesUseCase,
            applicationScope,
            mainDispatcher,
        )
    }
}
