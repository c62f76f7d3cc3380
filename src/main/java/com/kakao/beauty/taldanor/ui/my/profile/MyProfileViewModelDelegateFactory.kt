/*
 * Builds the default profile delegate. The application scope becomes its external scope, so the
 * click-emitting coroutines it launches belong to that scope and run on the given dispatcher.
 */
package com.kakao.beauty.taldanor.ui.my.profile

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import account.usecase.AccountInfoUseCase

class MyProfileViewModelDelegateFactory {
    fun create(
        getKakaoProfileUseCase: AccountInfoUseCase,
        applicationScope: CoroutineScope,
        mainDispatcher: CoroutineDispatcher
    ): MyProfileViewModelDelegate {
        return DefaultMyProfileViewModelDelegate(
            getKakaoProfileUseCase,
            applicationScope,
            mainDispatcher
        )
    }
}
