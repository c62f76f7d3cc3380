package com.kakao.beauty.taldanor.ui.profile.edit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import com.kakao.beauty.taldanor.ui.profile.edit.data.ProfileNotification
import com.kakao.beauty.taldanor.ui.profile.edit.data.getProfileNotifications

/**
 * Loads the notification list into profileNotifications, which this screen also reads for display.
 */
class ProfileEditNotificationEffect(
    private val view: ComposeView,
    private val notificationBooleanPair: State<Pair<Boolean, Boolean>>,
    private val fragment: ProfileEditFragment,
    private val profileNotifications: MutableState<List<ProfileNotification>>
) {
    suspend operator fun invoke() {
        // Reads the pair once per call, so later changes to it do not show until invoke runs
        // again.
        profileNotifications.value = getProfileNotifications(
            context = view.context,
            notificationBooleanPair = notificationBooleanPair.value,
            notificationClickHandler = NotificationClickHandler(fragment)
        )
    }
}
