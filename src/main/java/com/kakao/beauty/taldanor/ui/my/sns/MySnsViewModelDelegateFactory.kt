/*
 * Builds the default SNS delegate. The application scope becomes its external scope, so the
 * URL-emitting coroutines it launches belong to that scope and run on the given dispatcher.
 */
package com.kakao.beauty.taldanor.ui.my.sns

import com.kakao.beauty.domain.taldanor.service.GetAppLinksUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class MySnsViewModelDelegateFactory {
    fun create(
        getAppLinksUseCase: GetAppLinksUseCase,
        applicationScope: CoroutineScope,
        mainDispatcher: CoroutineDispatcher
    ): MySnsViewModelDelegate {
        return DefaultMySnsViewModelDelegate(
            getAppLinksUseCase,
            applicationScope,
            mainDispatcher
        )
    }
}
