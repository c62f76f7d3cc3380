/*
 * Defines the four user actions the profile edit screen can emit.
 */
package com.kakao.beauty.taldanor.ui.profile.edit

sealed class ProfileEditEvent {
    object Dismiss : ProfileEditEvent()

    object Save : ProfileEditEvent()

    object Retry : ProfileEditEvent()

    object Refresh : ProfileEditEvent()
}
