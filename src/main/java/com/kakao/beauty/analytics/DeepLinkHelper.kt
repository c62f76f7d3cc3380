package com.kakao.beauty.analytics

import android.app.Application
import android.content.Intent
import deeplink.DeepLinkHandler

/**
 * Keeps the deferred deep link of this start, the one attribution hands to DeepLinkHandler, until
 * the main screen routes it. A link in the launch intent itself reaches the main activity through
 * its arguments and is not kept here.
 */
object DeepLinkHelper {
    // Set from the attribution callback, taken on the main thread.
    @Volatile
    private var deepLink: String? = null

    private val listener = object : DeepLinkHandler.DeepLinkListener {
        override fun onDeepLink(deepLink: String) {
            this@DeepLinkHelper.deepLink = deepLink
        }
    }

    /**
     * Called while the app launches. From here on every link attribution delivers is kept; one
     * that arrived before is handed over at once. A newer link replaces one not yet taken.
     */
    fun handleDeepLink(application: Application, intent: Intent) {
        DeepLinkHandler.setDeepLinkListener(listener)
    }

    /**
     * Takes the kept link for the scheme routing, so it is routed once; null when none is kept.
     */
    fun pendingDeepLink(): String? = deepLink.also { deepLink = null }

    /**
     * Takes a link that arrived after the scheme routing ran, for the main screen to open.
     */
    fun loadDeepLink(application: Application): String? = pendingDeepLink()

    /**
     * Drops a link not yet taken and stops listening; later links wait in DeepLinkHandler for the
     * next launch.
     */
    fun clear() {
        deepLink = null
        DeepLinkHandler.clearDeepLinkListener()
    }
}
