/*
 * Creates a DefaultProfileViewModelDelegate from the two profile use cases; each create call
 * returns a fresh instance with its own state.
 */
package com.kakao.beauty.taldanor.ui.home.v2.profile

import app.profile.usecase.CheckProfileFlag
import app.profile.usecase.GetGender

class ProfileViewModelDelegateFactory {
    fun create(
        hasUserGenderUseCase: CheckProfileFlag,
        getUserGenderUseCase: GetGender,
    ): ProfileViewModelDelegate = DefaultProfileViewModelDelegate(
        hasUserGenderUseCase,
        getUserGenderUseCase,
    )
}
