/*
 * Forwards each pair emitted by modifAllowAgreementState to the fragment's notification-off dialog
 * through FlagPairCollector.
 */
package com.kakao.beauty.taldanor.ui.profile.edit

internal class NavigationFlagsObserver(
    private val fragment: ProfileEditFragment,
) {

    suspend fun observe() {
        fragment.profileEditViewModel.modifAllowAgreementState.collect(FlagPairCollector(fragment))
    }
}
