/*
 * Builds a RecentlyViewedViewModelDelegate from menu and style history use cases plus a coroutine
 * scope and dispatcher, by calling RecentlyViewedViewModelDelegateFactory.create with all ten
 * arguments in parameter order and returning the result through Preconditions.checkProvidesResult.
 */
package com.kakao.beauty.taldanor.ui.home.v2.history;

import kotlinx.coroutines.CoroutineDispatcher;
import menuhistory.GetMenuHistoriesUseCase;
import menuhistory.MergeMenuHistoriesUseCase;
import menuhistory.RemoveMenuHistoryUseCase;
import app.style.usecase.GetMenuStylesUseCase;
import app.style.usecase.GetStylesByIdsUseCase;
import app.usecase.history.StyleHistoryMerger;
import app.usecase.history.StyleHistoryReader;
import app.usecase.history.StyleHistoryRemover;
import di.internal.Preconditions;
import kotlinx.coroutines.CoroutineScope;

public final class HistoryViewModel_Factory {

    /**
     * 생성하고자 하는 object를 인자와 함께 생성하고 리턴한다.
     */
    public static RecentlyViewedViewModelDelegate newInstance(RecentlyViewedViewModelDelegateFactory factory,
    GetMenuStylesUseCase getMenuStylesUseCase,
    GetMenuHistoriesUseCase getMenuHistoriesUseCase,
    RemoveMenuHistoryUseCase removeMenuHistoryUseCase,
    MergeMenuHistoriesUseCase mergeMenuHistoriesUseCase,
    GetStylesByIdsUseCase getStylesByIdsUseCase,
    StyleHistoryReader styleHistoryReader,
    StyleHistoryRemover styleHistoryRemover,
    StyleHistoryMerger styleHistoryMerger,
    CoroutineScope scope,
    CoroutineDispatcher dispatcher) {
        // The scope and dispatcher are forwarded as given; nothing here creates or closes them, so
        // their lifetime stays with the caller.
        return Preconditions.checkProvidesResult(factory.create(getMenuStylesUseCase, getMenuHistoriesUseCase, removeMenuHistoryUseCase, mergeMenuHistoriesUseCase, getStylesByIdsUseCase, styleHistoryReader, styleHistoryRemover, styleHistoryMerger, scope, dispatcher));
    }
}
