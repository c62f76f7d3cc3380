/*
 * Builds the default footer delegate by passing the given use case, coroutine scope and dispatcher
 * into it and returning it behind the interface.
 */
package com.kakao.beauty.taldanor.ui.etc.footer

import com.kakao.beauty.domain.taldanor.service.GetAppLinksUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class CommonFooterViewModelDelegateFactory {

    /**
     * Each call creates a new delegate with its own state, so screens that must share footer state
     * need the same instance.
     */
    fun createDelegate(
        getAppLinksUseCase: GetAppLinksUseCase,
        applicationScope: CoroutineScope,
        mainDispatcher: CoroutineDispatcher,
    ): CommonFooterViewModelDelegate =
        DefaultCommonFooterViewModelDelegate(
            getAppLinksUseCase = getAppLinksUseCase,
            externalScope = applicationScope,
            mainDispatcher = mainDispatcher
        )

}
