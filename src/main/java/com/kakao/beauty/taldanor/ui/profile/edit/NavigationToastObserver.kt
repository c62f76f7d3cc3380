/*
 * Opens each URL string onAdditionalInfoClicked emits, using UrlCollector and the fragment's
 * context.
 */
package com.kakao.beauty.taldanor.ui.profile.edit

internal class NavigationToastObserver(
    private val fragment: ProfileEditFragment,
) {

    suspend fun observe() {
        fragment.profileEditViewModel.onAdditionalInfoClicked.collect(UrlCollector(fragment))
    }
}
