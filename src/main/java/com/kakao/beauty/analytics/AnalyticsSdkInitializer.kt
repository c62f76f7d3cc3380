package com.kakao.beauty.analytics

import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.facebook.FacebookSdk
import com.kakao.beauty.analytics.appsflyer.AppsFlyerAnalyticsImpl
import com.kakao.beauty.analytics.tiara.TiaraAnalyticsTracker
import analytics.firebase.FirebaseAnalyticsTracker
import app.analytics.BrazeAnalytics
import deeplink.DeepLinkHandler

/**
 * Analytics SDK Initializer
 * Handles initialization of all analytics SDKs
 */
object AnalyticsSdkInitializer {

    /**
     * Initialize AppsFlyer SDK and return tracker
     */
    private fun initAppsFlyer(application: Application, config: SdkConfig.AppsFlyerConfig, debug: Boolean): AppsFlyerAnalyticsImpl {
        // Init passes no conversion listener; the deep link listener is registered separately
        // below.
        AppsFlyerLib.getInstance().init(config.devKey, null, application)
        AppsFlyerLib.getInstance().setDebugLog(debug)

        AppsFlyerLib.getInstance().enableFacebookDeferredApplinks(true)
        // The shared DeepLinkHandler listener receives AppsFlyer conversion callbacks.
        AppsFlyerLib.getInstance().registerConversionListener(application, DeepLinkHandler.getConversionListener())

        return AppsFlyerAnalyticsImpl(application.applicationContext)
    }

    /**
     * Initialize Tiara SDK and return tracker
     */
    private fun initTiara(application: Application, config: SdkConfig.TiaraConfig, debug: Boolean): TiaraAnalyticsTracker {
        val options = com.kakao.tiara.b_2.b_3()
            .h(true)  // Sync Tiara user to WebView
            .g()
        com.kakao.tiara.i_2.k(application, options)

        // The SDK init above does not use appKey or svcDomain; they reach only this tracker.
        return TiaraAnalyticsTracker(
            kakaoAppKey = config.kakaoAppKey,
            svcDomain = config.svcDomain,
            isDebug = debug
        )
    }

    /**
     * Initialize all analytics SDKs based on provided configs and register with manager
     *
     * @param application Application instance
     * @param sdkConfigs Set of SDK configurations to initialize
     * @param isDebugMode Debug mode flag
     */
    fun initializeAll(application: Application, sdkConfigs: Set<SdkConfig>, isDebugMode: Boolean) {
        // Map SDK configs to tracker constructors
        val trackers = mutableListOf<AnalyticsTracker>()

        // Trackers follow the set's iteration order; unmatched configs add nothing, and an empty
        // set still registers an empty list.
        sdkConfigs.forEach { config ->
            val tracker: AnalyticsTracker? = when (config) {
                is SdkConfig.DisabledConfig -> FirebaseAnalyticsTracker(application)
                is SdkConfig.AppsFlyerConfig -> initAppsFlyer(application, config, isDebugMode)
                is SdkConfig.BrazeConfig -> {
                    // BrazeConfig fields are not read here; only the context is passed.
                    BrazeAnalytics(application.applicationContext)
                }
                is SdkConfig.TiaraConfig -> initTiara(application, config, isDebugMode)
                // Other configs are skipped
                else -> null
            }
            // Add non-null trackers to list
            tracker?.let { trackers.add(it) }
        }

        // Runs once after all trackers are built, whichever configs were given.
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()

        // Register with AnalyticsManager
        AnalyticsManager.initialize(application, trackers, isDebugMode)
    }
}
