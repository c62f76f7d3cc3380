/*
 * Builds the list view model. It hands a use case, an outside coroutine scope and a main
 * dispatcher to DefaultMyListViewModelDelegate, and callers see the result only through the
 * MyListViewModel interface.
 */
package com.kakao.beauty.taldanor.ui.my.list

import com.kakao.beauty.domain.taldanor.service.GetAppLinksUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class MyListDelegateFactory {

    /**
     * Create delegate
     */
    fun createDelegate(
        getAppLinksUseCase: GetAppLinksUseCase,
        applicationScope: CoroutineScope,
        mainDispatcher: CoroutineDispatcher,
    ): MyListViewModel {
        // The applicationScope argument is passed on under the parameter name externalScope.
        return DefaultMyListViewModelDelegate(
            getAppLinksUseCase = getAppLinksUseCase,
            externalScope = applicationScope,
            mainDispatcher = mainDispatcher
        )
    }
}
