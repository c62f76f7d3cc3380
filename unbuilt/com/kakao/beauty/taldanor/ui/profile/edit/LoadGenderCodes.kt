/*
 * Loads gender codes by forwarding a single call to the view model's gender codes use case.
 */
package com.kakao.beauty.taldanor.ui.profile.edit

import app.model2.Profile2
import app.model2.ProfileCode
import result.Result2

private class LoadGenderCodes(private val viewModel: ProfileEditViewModel) {
    suspend operator fun invoke(profile: Profile2): Result2<List<ProfileCode>> {
        return viewModel.genderCodesUseCase.execute(false)
    }
}
