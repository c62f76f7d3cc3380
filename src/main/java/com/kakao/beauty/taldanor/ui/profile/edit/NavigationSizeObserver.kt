/*
 * Shows the birthday dialog with each Int pair birthdayChanged emits, through SizePairCollector.
 */
package com.kakao.beauty.taldanor.ui.profile.edit

internal class NavigationSizeObserver(
    private val fragment: ProfileEditFragment,
) {

    suspend fun observe() {
        fragment.profileEditViewModel.birthdayChanged.collect(SizePairCollector(fragment))
    }
}
