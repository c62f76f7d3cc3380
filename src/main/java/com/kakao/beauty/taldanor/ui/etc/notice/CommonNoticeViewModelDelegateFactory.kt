/*
 * Builds a notice delegate from a service-info use case, a long-lived coroutine scope and a
 * dispatcher, and hands back the default implementation typed as the interface.
 */
package com.kakao.beauty.taldanor.ui.etc.notice

import com.kakao.beauty.domain.taldanor.service.GetServiceInfoUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class CommonNoticeViewModelDelegateFactory {

    fun createCommonNoticeViewModelDelegate(
        getLatestNoticeUseCase: GetServiceInfoUseCase,
        applicationScope: CoroutineScope,
        mainDispatcher: CoroutineDispatcher
    ): CommonNoticeViewModelDelegate {
        // Each call creates a new instance, so delegates made here share no notice state or click
        // stream.
        return DefaultCommonNoticeViewModelDelegate(
            getLatestNoticeUseCase,
            applicationScope,
            mainDispatcher
        )
    }
}
