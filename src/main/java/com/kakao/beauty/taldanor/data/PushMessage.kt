/*
 * Holds one push notification's type, text, title, link and id, and maps its type to the drawable
 * used as its icon.
 */
package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.NotificationType
import com.kakao.beauty.taldanor.R

data class PushMessage(
        val type: NotificationType,
        val content: String,
        val typeName: String,
        val title: String?,
        val link: String,
        val id: String
) {
    fun getIcon(): Int = when (type) {
        NotificationType.GENERAL, NotificationType.MARKETING -> R.drawable.ic_notification
    }
}
