/*
 * Fetches additional-info profile codes through the view model's use case.
 */
package com.kakao.beauty.taldanor.ui.profile.edit

import app.model2.ProfileCode

private class LoadProfileCodes(private val viewModel: ProfileEditViewModel) {
    suspend operator fun invoke(codes: List<ProfileCode>) = viewModel.profileAdditionalInfoCodesUseCase.execute()
}
