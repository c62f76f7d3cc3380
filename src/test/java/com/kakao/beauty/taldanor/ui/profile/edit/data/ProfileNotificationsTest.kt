package com.kakao.beauty.taldanor.ui.profile.edit.data

import org.robolectric.RuntimeEnvironment
import android.content.Context
import com.kakao.beauty.taldanor.ui.profile.edit.data.ProfileNotification.NotificationType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The consent items follow the (profile, marketing) flag pair: profile consent first, marketing
 * second; only the marketing link reaches the privacy handler. The privacy item follows its flag.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileNotificationsTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun consentItemsFollowTheFlagPairAndOnlyTheMarketingLinkOpensThePrivacyPage() {
        var privacyClicks = 0
        val items = context.getProfileNotifications(true to false) { privacyClicks++ }

        assertEquals(listOf(NotificationType.NotificationTypeThird, NotificationType.NotificationTypeFirst), items.map { it.type })
        assertEquals(listOf(true, false), items.map { it.checked })

        items[0].notificationDescriptions.forEach { it.second(0) }
        assertEquals(0, privacyClicks)
        items[1].notificationDescriptions[1].second(0)
        assertEquals(1, privacyClicks)

        val privacy = context.getPrivacyNotification(true)
        assertEquals(NotificationType.NotificationTypeSecond to true, privacy.type to privacy.checked)
    }
}
