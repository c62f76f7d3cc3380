/*
 * Builds a HomePersonalizationViewModelDelegate by passing account, welcome-message and
 * designer-deletion use cases with a coroutine scope and dispatcher to
 * HomePersonalizationViewModelDelegateFactory.create, returning the result through
 * Preconditions.checkProvidesResult.
 */
package com.kakao.beauty.taldanor.ui.home.v2.personalization;

import account.usecase.AccountInfoUseCase;
import app.designer.usecase.DeleteDesignerUseCase;
import app.designer.usecase.DeletePersonalCardUseCase;
import welcome.GetWelcomeMessagesUseCase;
import kotlinx.coroutines.CoroutineDispatcher;
import di.internal.Preconditions;
import kotlinx.coroutines.CoroutineScope;

public final class PersonalizationViewModel_Factory {

    /**
     * 생성하고자 하는 object를 인자와 함께 생성하고 리턴한다.
     */
    public static HomePersonalizationViewModelDelegate newInstance(HomePersonalizationViewModelDelegateFactory factory,
    AccountInfoUseCase getUserStateUseCase,
    GetWelcomeMessagesUseCase getWelcomeMessagesUseCase,
    DeleteDesignerUseCase deleteDesignerUseCase,
    DeletePersonalCardUseCase deletePersonalCardUseCase,
    CoroutineScope scope,
    CoroutineDispatcher dispatcher) {
        // The AccountInfoUseCase parameter, named getUserStateUseCase, goes in first; scope and
        // dispatcher are forwarded as given and not created or closed here.
        return Preconditions.checkProvidesResult(factory.create(getUserStateUseCase, getWelcomeMessagesUseCase, deleteDesignerUseCase, deletePersonalCardUseCase, scope, dispatcher));
    }
}
