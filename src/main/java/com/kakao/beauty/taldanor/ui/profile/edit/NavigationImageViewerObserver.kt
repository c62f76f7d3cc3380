/*
 * Opens the image viewer with a one-item list for each path profileImageUrl emits, through
 * ImageViewerCollector.
 */
package com.kakao.beauty.taldanor.ui.profile.edit

internal class NavigationImageViewerObserver(
    private val fragment: ProfileEditFragment,
) {

    suspend fun observe() {
        fragment.profileEditViewModel.profileImageUrl.collect(ImageViewerCollector(fragment))
    }
}
