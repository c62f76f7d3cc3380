/*
 * Sets up every SDK the app uses, once per process, from onCreate: the Kakao SDK and Kakao map
 * SDK, Braze messaging, the app's analytics layer with its screen table, Firebase and downloadable
 * emoji fonts. The steps run one after another on the main thread after super.onCreate, so an
 * exception in any of them stops app start before the later steps run.
 */
package com.kakao.beauty.taldanor

import androidx.core.provider.FontRequest
import androidx.emoji.text.EmojiCompat
import androidx.emoji.text.FontRequestEmojiCompatConfig
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.braze.enums.DeviceKey
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.google.firebase.FirebaseApp
import com.kakao.beauty.analytics.AnalyticsManager
import com.kakao.beauty.analytics.AnalyticsSdkInitializer
import com.kakao.beauty.analytics.SdkConfig
import com.kakao.beauty.taldanor.analytics.TaldanorScreen
import com.kakao.beauty.taldanor.ui.main.MainActivity
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.common.model.ServerHosts
import com.kakao.sdk.partner.model.KakaoPhase
import com.kakao.sdk.partner.model.forPhase
import com.kakao.vectormap.KakaoMapPhase
import com.kakao.vectormap.KakaoMapSdk
import dagger.hilt.android.HiltAndroidApp
import java.util.EnumSet

@HiltAndroidApp
class TaldanorApplication : Hilt_TaldanorApplication() {

    /**
     * Points EmojiCompat at a downloadable font provider named by the three string resources and
     * checked against the certificate array. EmojiCompat.init only sets up the singleton; the
     * emoji font itself loads in the background afterwards.
     */
    private fun initEmojiCompat() {
        val fontRequest = FontRequest(
            applicationContext.getString(R.string.provider_authority),
            applicationContext.getString(R.string.provider_package),
            applicationContext.getString(R.string.font_query),
            R.array.com_google_android_gms_fonts_certs
        )
        val config = FontRequestEmojiCompatConfig(applicationContext, fontRequest)
        EmojiCompat.init(config)
    }

    private fun initBraze() {
        // With the allowlist switched on, only the listed device fields are collected, and
        // location collection is off. Push deep links open with MainActivity placed beneath the
        // target screen, so pressing back returns there. The icons are passed as resource name
        // strings, which is why getResourceName converts the drawable ids.
        val brazeConfig = BrazeConfig.Builder()
            .setApiKey("YOUR_BRAZE_API_KEY")
            .setCustomEndpoint("sdk.iad-05.braze.com")
            .setDeviceObjectAllowlistEnabled(true)
            .setDeviceObjectAllowlist(
                EnumSet.of(
                    DeviceKey.NOTIFICATIONS_ENABLED,
                    DeviceKey.MODEL,
                    DeviceKey.ANDROID_VERSION,
                    DeviceKey.RESOLUTION,
                    DeviceKey.GOOGLE_ADVERTISING_ID,
                    DeviceKey.AD_TRACKING_ENABLED,
                )
            )
            .setIsLocationCollectionEnabled(false)
            .setHandlePushDeepLinksAutomatically(true)
            .setPushDeepLinkBackStackActivityEnabled(true)
            .setPushDeepLinkBackStackActivityClass(MainActivity::class.java)
            .setIsFirebaseCloudMessagingRegistrationEnabled(true)
            .setFirebaseCloudMessagingSenderIdKey("YOUR_FCM_SENDER_ID")
            .setSmallNotificationIcon(resources.getResourceName(R.drawable.ic_push_kakaohair))
            .setLargeNotificationIcon(resources.getResourceName(R.drawable.ic_kakaohairshop_logo_70))
            .build()
        Braze.configure(this, brazeConfig)

        // Register Braze activity lifecycle callbacks
        registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())

        // Enable In-App Messages
        BrazeInAppMessageManager.getInstance().ensureSubscribedToInAppMessageEvents(this@TaldanorApplication)
    }

    override fun onCreate() {
        super.onCreate()

        // The same kakao_sdk_app_key string initializes KakaoSdk, KakaoMapSdk and the Tiara config
        // below. Both Kakao SDKs are fixed to production hosts.
        KakaoSdk.init(
            this,
            getString(R.string.kakao_sdk_app_key),
            hosts = ServerHosts.forPhase(KakaoPhase.PRODUCTION),
        )

        KakaoMapSdk.init(this, getString(R.string.kakao_sdk_app_key), KakaoMapPhase.REAL)

        initBraze()

        AnalyticsSdkInitializer.initializeAll(
            application = this,
            sdkConfigs = setOf(
                SdkConfig.DisabledConfig,
                SdkConfig.AppsFlyerConfig("YOUR_APPSFLYER_DEV_KEY"),
                SdkConfig.TiaraConfig(getString(R.string.kakao_sdk_app_key), "taldanor.m.app"),
                SdkConfig.NoopConfig,
            ),
            isDebugMode = false,
        )

        // Of the 58 TaldanorScreen entries, 14 set metaIncluded and are filtered out, so the map
        // gets 44 fragment-class keys. For example, StyleBookFragment::class maps to the
        // StyleBookHomePage info, while MagazineDetailFragment is dropped.
        AnalyticsManager.setScreenTypeMap(TaldanorScreen.values().filter {
            !it.metaIncluded
        }.associate {
            it.clazz to it.info
        })

        FirebaseApp.initializeApp(this)

        initEmojiCompat()
    }
}
