/*
 * Recomputes whether saving is allowed whenever the edited profile, detail, consent flags or
 * expanded state changes.
 */
package com.kakao.beauty.taldanor.ui.profile.edit

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

private class ObserveEditingState(private val viewModel: ProfileEditViewModel) {
    suspend fun observe() {
        // combine emits only after all four flows have emitted, and collectLatest drops stale
        // recomputations.
        combine(
            viewModel.editingProfileState,
            viewModel.editingProfileDetailState,
            viewModel.consentFlagsState,
            viewModel.moreInfoExpandedState,
        ) { _, _, _, _ -> }.collectLatest { viewModel.saveCompleted.value = viewModel.isSaveAllowed }
    }
}
