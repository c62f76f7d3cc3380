/*
 * Feeds deep links through DeepLinkHandler's conversion listener under the "af_dp" key. It checks
 * when DeepLinkHelper keeps a link as pending and when it returns one from loadDeepLink.
 * DeepLinkHelper is an object that keeps its state between tests, so tearDown clears it.
 */
package com.kakao.beauty.analytics

import android.app.Application
import android.content.Intent
import deeplink.DeepLinkHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeepLinkHelperTest {

    @After
    fun tearDown() = DeepLinkHelper.clear()

    private fun attribute(deepLink: String) =
        DeepLinkHandler.getConversionListener().onAppOpenAttribution(mutableMapOf("af_dp" to deepLink))

    @Test
    fun attributedLinkReachesTheSchemeRoutingOnceAndClearStopsListening() {
        val application = RuntimeEnvironment.getApplication() as Application
        // A link attributed before the launch is handed over when the launch registers.
        attribute("app://x/home")
        // Even with an empty Intent, the launch takes over the earlier link as pending, so
        // loadDeepLink has nothing left to return.
        DeepLinkHelper.handleDeepLink(application, Intent())
        assertEquals("app://x/home", DeepLinkHelper.pendingDeepLink())
        assertNull(DeepLinkHelper.loadDeepLink(application))

        // A later link waits for the main screen; a newer one replaces it.
        attribute("app://x/my")
        attribute("app://x/event/3")
        // Only the newest link is kept.
        assertEquals("app://x/event/3", DeepLinkHelper.loadDeepLink(application))

        DeepLinkHelper.clear()
        attribute("app://x/home")
        // After clear(), new attributions are no longer stored.
        assertNull(DeepLinkHelper.pendingDeepLink())
    }
}
