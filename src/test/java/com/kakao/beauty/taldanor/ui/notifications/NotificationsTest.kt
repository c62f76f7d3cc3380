package com.kakao.beauty.taldanor.ui.notifications

import com.kakao.beauty.taldanor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun
import testing.AppRun.findText
import testing.AppRun.settle
import testing.AppRun.tap

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    @Test
    fun homesBellOpensTheUsersMessagesWhichOpenTheirLinksAndOnceSeenTheBellRests() {
        val main = AppRun.startMain()
        val root = main.window.decorView
        // Unread messages in the stand-in: the icon is the bell animation beside the search button.
        assertEquals(true, settle { AppRun.tapComposeAfter(root, "검색 버튼").takeIf { it } })
        settle(rounds = 80) { null }
        assertEquals(R.id.notificationsFragment, AppRun.navController(main).currentDestination?.id)
        val shown = settle { AppRun.texts(root).takeIf { "예약 확정" in it } }!!
        // The stand-in's messages in publishing order, each with its title and words.
        assertEquals(listOf("할인 소식", "이번 주 할인 소식", "예약 확정", "예약이 확정되었습니다"),
            shown.filter { it in setOf("할인 소식", "이번 주 할인 소식", "예약 확정", "예약이 확정되었습니다") })
        assertTrue(shown.toString(), "2026.12.01 09:00" in shown)

        // A message's button opens its link: the discount message's event page.
        assertTrue(root.findText("보기")!!.tap())
        assertEquals(R.id.eventFragment, settle { AppRun.navController(main).currentDestination?.id?.takeIf { it == R.id.eventFragment } })

        // Back at home, every message has been seen: the plain bell shows, and it opens the messages too.
        assertTrue(AppRun.navController(main).popBackStack(R.id.main_fragment, false))
        assertEquals(true, settle { AppRun.tapComposeText(root, "알림 버튼").takeIf { it } })
        assertEquals(R.id.notificationsFragment, settle { AppRun.navController(main).currentDestination?.id?.takeIf { it == R.id.notificationsFragment } })
    }
}
