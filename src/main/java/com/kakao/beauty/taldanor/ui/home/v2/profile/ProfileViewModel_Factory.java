/*
 * Builds a ProfileViewModelDelegate from CheckProfileFlag and GetGender through
 * ProfileViewModelDelegateFactory.create, returning the result through
 * Preconditions.checkProvidesResult.
 */
package com.kakao.beauty.taldanor.ui.home.v2.profile;

import app.profile.usecase.CheckProfileFlag;
import app.profile.usecase.GetGender;
import di.internal.Preconditions;

public final class ProfileViewModel_Factory {

    /**
     * 생성하고자 하는 object를 인자와 함께 생성하고 리턴한다.
     */
    public static ProfileViewModelDelegate newInstance(ProfileViewModelDelegateFactory factory,
    CheckProfileFlag profileFlagUseCase, GetGender getGenderUseCase) {
        // The flag use case goes first and the gender use case second.
        return Preconditions.checkProvidesResult(factory.create(profileFlagUseCase, getGenderUseCase));
    }
}
