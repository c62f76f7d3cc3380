/*
 * Immutable notification entry holding a type, title, checked flag, confirmation descriptions, and
 * annotated texts each paired with a handler taking an Int, with every field defaulted.
 */
package com.kakao.beauty.taldanor.ui.profile.edit.data

import androidx.compose.ui.text.AnnotatedString

data class ProfileNotification(
    val type: NotificationType = NotificationType.NotificationTypeThird,
    val title: String = "",
    val checked: Boolean = false,
    val confirmDescriptions: List<ProfileNotificationConfirmDescription> = emptyList(),
    val notificationDescriptions: List<Pair<AnnotatedString, (Int) -> Unit>> = emptyList()
) {
    /**
     * Sealed with three singleton objects, so a when over the type can cover every case without an
     * else branch.
     */
    sealed class NotificationType {
        object NotificationTypeFirst : NotificationType()
        object NotificationTypeSecond : NotificationType()
        object NotificationTypeThird : NotificationType()
    }

    data class ProfileNotificationConfirmDescription(
        val title: String,
        val message: String,
        val isBold: Boolean
    )
}
