// Stand-in for the AppsFlyer SDK AppsFlyerLib: events are accepted and logged; no attribution ever arrives.
package com.appsflyer

import android.content.Context
import android.util.Log

class AppsFlyerLib private constructor() {
    private var started = false
    private var debugLog = false

    /**
     * Ignores the dev key and listener, so no conversion callback ever fires, unlike the SDK.
     */
    fun init(devKey: String, conversionListener: AppsFlyerConversionListener?, context: Context): AppsFlyerLib {
        Log.i(TAG, "init")
        return this
    }

    fun setDebugLog(enabled: Boolean) {
        debugLog = enabled
    }

    fun enableFacebookDeferredApplinks(enabled: Boolean) {}

    fun registerConversionListener(context: Context, listener: AppsFlyerConversionListener?) {}

    fun start(context: Context) {
        started = true
        Log.i(TAG, "start")
    }

    fun stop(shouldStop: Boolean, context: Context) {
        started = !shouldStop
        Log.i(TAG, "stop=$shouldStop")
    }

    /**
     * Only logs the event, where the SDK would send it.
     */
    fun logEvent(context: Context, eventName: String?, eventValues: Map<String, Any?>?) {
        Log.i(TAG, "event $eventName $eventValues (started=$started)")
    }

    fun updateServerUninstallToken(context: Context, token: String?) {
        if (debugLog) Log.d(TAG, "uninstall token updated")
    }

    /** No attribution service here, so there is no AppsFlyer id. */
    fun getAppsFlyerUID(context: Context): String? = null

    companion object {
        private const val TAG = "AppsFlyerStandIn"
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
