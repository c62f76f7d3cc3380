/*
 * Builds a HomePersonalizationViewModelDelegate by handing its four use cases, the application
 * scope and the main dispatcher to DefaultHomePersonalizationViewModelDelegate; the factory keeps
 * no state, so every create call yields a new instance.
 */
package com.kakao.beauty.taldanor.ui.home.v2.personalization

import account.usecase.AccountInfoUseCase
import app.designer.usecase.DeleteDesignerUseCase
import app.designer.usecase.DeletePersonalCardUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import welcome.GetWelcomeMessagesUseCase

class HomePersonalizationViewModelDelegateFactory {
    fun create(
        getKakaoProfileUseCase: AccountInfoUseCase,
        getWelcomeMessagesUseCase: GetWelcomeMessagesUseCase,
        deleteQuickReservationDesignerUseCase: DeleteDesignerUseCase,
        deleteInterestMenuUseCase: DeletePersonalCardUseCase,
        applicationScope: CoroutineScope,
        mainDispatcher: CoroutineDispatcher,
    ): HomePersonalizationViewModelDelegate {
        // Arguments pass by position and must stay in the constructor's order.
        return DefaultHomePersonalizationViewModelDelegate(
            getKakaoProfileUseCase,
            getWelcomeMessagesUseCase,
            deleteQuickReservationDesignerUseCase,
            deleteInterestMenuUseCase,
            applicationScope,
            mainDispatcher,
        )
    }
}
