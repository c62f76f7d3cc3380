/*
 * Delivers data-only RemoteMessages straight to TaldanorFirebaseMessagingService.onMessageReceived
 * and reads what it posts from the shadow NotificationManager. The first test follows the
 * notification's PendingIntent. The intent opens LauncherActivity, whose next intent builds
 * MainActivity, which navigates to the event screen. The second test covers messages that post
 * nothing, the fallback title, and the sound channel.
 */
package com.kakao.beauty.taldanor.fcm

import android.app.NotificationManager
import android.content.Context
import android.webkit.WebView
import com.google.firebase.messaging.RemoteMessage
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.LauncherActivity
import com.kakao.beauty.taldanor.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppRun
import testing.AppRun.find
import testing.AppRun.settle

@RunWith(RobolectricTestRunner::class)
class PushMessageTest {

    @Test
    fun aPushMessageIsNotifiedAndItsLinkLeadsThroughTheLauncherToItsScreen() {
        AppRun.server
        val service = Robolectric.buildService(TaldanorFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("taldanor").setData(mapOf("pushId" to "1", "type" to "GENERAL",
            "title" to "이벤트", "content" to "겨울 펌 할인", "link" to "app://taldanor/event/1")).build())

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The block returns null until something is posted; the !! fails the test if nothing ever
        // is.
        val notification = settle { shadowOf(manager).allNotifications.firstOrNull() }!!
        assertEquals("이벤트", shadowOf(notification).contentTitle.toString())
        assertEquals("겨울 펌 할인", shadowOf(notification).contentText.toString())
        // savedIntent is the Intent that the PendingIntent would start when the notification is
        // tapped.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(LauncherActivity::class.java.name, opened.component?.className)
        assertEquals("app://taldanor/event/1", opened.dataString)

        // Tapped: the launcher runs with the signed-in account and hands the link to the main screen, which opens the event.
        AppRun.signIn()
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, opened).setup().get()
        val next = settle {
            // A dialog shown at launch is answered so that the launcher can start its next
            // activity.
            AppRun.shownDialogs(launcher.supportFragmentManager).firstOrNull()?.let { AppRun.answer(it, "launch-dialog") }
            shadowOf(launcher).nextStartedActivity
        }!!
        // MainActivity gets the launcher's own outgoing intent, so the link reaches it exactly as
        // the launcher passed it.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertEquals(R.id.eventFragment, settle { AppRun.navController(main).currentDestination?.id?.takeIf { it == R.id.eventFragment } })
        // Waits for a non-blank URL, since the WebView may not have loaded yet when the event
        // screen appears.
        val page = settle { main.window.decorView.find(WebView::class.java)?.let { shadowOf(it).lastLoadedUrl }?.takeIf { it.isNotBlank() } }
        assertEquals(AppRun.server.baseUrl() + "events/1", page)
    }

    @Test
    fun aMessageWithoutWordsOrAnUninstallPingPostsNothingAndOneWithoutTitleShowsTheAppsName() {
        val service = Robolectric.buildService(TaldanorFirebaseMessagingService::class.java).create().get()
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A message with a title and a link but no content is expected to post nothing.
        service.onMessageReceived(RemoteMessage.Builder("taldanor").setData(mapOf("title" to "이벤트", "link" to "app://taldanor/home")).build())
        // The uninstall-tracking key posts nothing, even with content.
        service.onMessageReceived(RemoteMessage.Builder("taldanor").setData(mapOf("af-uinstall-tracking" to "x", "content" to "x")).build())
        // A few rounds give any posting time to happen before zero is counted.
        settle(rounds = 5) { null }
        assertEquals(0, shadowOf(manager).allNotifications.size)

        // Sound asked for (in any case): the sounding channel.
        service.onMessageReceived(RemoteMessage.Builder("taldanor").setData(mapOf("content" to "예약이 확정되었습니다", "sound" to "default")).build())
        val notification = settle { shadowOf(manager).allNotifications.firstOrNull() }!!
        // No title is given, so the app name from resources is used.
        assertEquals(service.getString(R.string.application_name), shadowOf(notification).contentTitle.toString())
        assertEquals(service.getString(R.string.sound_notification_id), notification.channelId)
    }
}
