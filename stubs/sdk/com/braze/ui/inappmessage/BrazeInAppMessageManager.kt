// Stand-in for Braze's BrazeInAppMessageManager: no in-app message is ever served.
package com.braze.ui.inappmessage

import android.app.Activity
import android.content.Context

class BrazeInAppMessageManager private constructor() {
    fun ensureSubscribedToInAppMessageEvents(context: Context) {}
    /**
     * Keeps no activity, where the SDK's manager holds it to show messages.
     */
    fun registerInAppMessageManager(activity: Activity?) {}
    fun unregisterInAppMessageManager(activity: Activity?) {}

    companion object {
        private val instance = BrazeInAppMessageManager()

        @JvmStatic
        fun getInstance(): BrazeInAppMessageManager = instance
    }
}
