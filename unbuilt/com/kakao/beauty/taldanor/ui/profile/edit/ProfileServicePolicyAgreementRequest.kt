/*
 * Sends the given profile agreement flag to the policy agreement use case and returns its result.
 */
package com.kakao.beauty.taldanor.ui.profile.edit

import result.Result2

private class ProfileServicePolicyAgreementRequest(
    private val viewModel: ProfileEditViewModel,
    private val profile: Boolean,
) {
    suspend operator fun invoke(): Result2<Unit> {
        return viewModel.profileServicePolicyAgreementUseCase.execute(profile)
    }
}
