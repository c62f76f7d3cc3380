package com.kakao.beauty.taldanor.ui.profile.edit

import androidx.compose.ui.focus.FocusManager

class ProfileEditFocusEffect(
    private val focusManager: FocusManager,
    private val fragment: ProfileEditFragment
) {
    suspend operator fun invoke() {
        focusManager.clearFocus()
        // Runs after clearFocus, so the focus state is told only once focus has been dropped.
        fragment.accessProfileEditFocusState().onFocusCleared()
    }
}
