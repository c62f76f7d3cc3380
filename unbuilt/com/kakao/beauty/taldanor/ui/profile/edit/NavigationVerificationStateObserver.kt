/*
 * Shows a guide dialog for every event from viewModel.eventFlow(), through
 * VerificationStateCollector.
 */
package com.kakao.beauty.taldanor.ui.profile.edit

internal class NavigationVerificationStateObserver(
    private val fragment: ProfileEditFragment,
) {

    suspend fun observe() {
        fragment.viewModel.eventFlow().collect(VerificationStateCollector(fragment))
    }
}
