/*
 * Checks BaseWebViewFragment.parseWebMessage, which turns a page's JSON message into a WebMessage
 * or returns null.
 */
package com.kakao.beauty.taldanor.ui.base

import com.kakao.beauty.taldanor.ui.model.MessagePayload
import com.kakao.beauty.taldanor.ui.model.WebMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseWebViewFragmentTest {

    @Test
    fun pageMessagesMapToWebMessagesAndOthersAreDropped() {
        // eventType selects the message kind, and the payload's eventName and eventParams fill its
        // fields.
        assertEquals(
            WebMessage.AppsFlyer(MessagePayload.AppsFlyer("purchase", mapOf("price" to "1000"))),
            BaseWebViewFragment.parseWebMessage("""{"eventType":"appsFlyer","payload":{"eventName":"purchase","eventParams":{"price":"1000"}}}"""),
        )
        // A null name stays null, so the screens can skip the event.
        assertEquals(
            WebMessage.AppsFlyer(MessagePayload.AppsFlyer(null, null)),
            BaseWebViewFragment.parseWebMessage("""{"eventType":"appsFlyer","payload":{"eventName":null}}"""),
        )
        // Valid JSON with an eventType the parser does not map gives null.
        assertNull(BaseWebViewFragment.parseWebMessage("""{"eventType":"share"}"""))
        // Text that is not JSON also gives null, rather than throwing.
        assertNull(BaseWebViewFragment.parseWebMessage("not json"))
    }
}
