/*
 * Serves as the entry point for incoming links and push-notification taps, logging analytics and
 * forwarding the user to the right screen before finishing itself. onCreate first asks Firebase
 * Dynamic Links and Facebook for deferred links, which are only stored in ActivityTracker. Next it
 * tracks a push click when the bundle extra is tagged as a push message. URLs on the two page.link
 * hosts are unwrapped by resolveDynamicLink and then passed to routeIntent, and other URLs go to
 * routeIntent directly. Without a URL, it either brings the running main task forward or opens the
 * splash screen.
 */
package com.kakao.beauty.hairshop.ui.activity

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.annotation.RequiresApi
import android.util.Log
import com.facebook.applinks.AppLinkData
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.kakao.beauty.hairshop.KakaoHairApp
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.data.AnalyticsEvent
import com.kakao.beauty.hairshop.helper.ActivityTracker
import com.kakao.beauty.hairshop.helper.DeepLinkResolver
import com.kakao.beauty.hairshop.helper.runDelayed

/**
 * DeepLink Handler
 */
class DeepLinkActivity : Activity() {

    /**
     * Lazy, so the service is looked up only when the brought-to-front branch needs it; it is
     * taken from the application instance, not this activity.
     */
    private val activityManager by lazy {
        KakaoHairApp.instance.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    }

    @RequiresApi(11)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before any routing; its callbacks are asynchronous and only store links, so they
        // never decide where this activity navigates.
        fetchDeferredLinks()

        val bundleExtra = intent.getBundleExtra("com.kakao.beauty.intent.extra.BUNDLE")
        bundleExtra?.let {
            // Only a bundle whose key extra equals "push_message" is tracked; any other bundle is
            // ignored and routing still proceeds.
            if ("push_message" == it.getString("com.kakao.beauty.intent.extra.BUNDLE_KEY")) {
                handlePushMessage(it)
            }
        }

        if (intent.data != null) {
            Log.i(logTag, "RawScheme : " + intent.data.toString())
            val resultUrl = intent.data.toString()
            if (resultUrl.startsWith(httpScheme + kakaoPageLinkHost)
                || resultUrl.startsWith(httpsScheme + kakaoPageLinkHost)
                || resultUrl.startsWith(httpScheme + kakaoTaldanorPageLinkHost)
                || resultUrl.startsWith(httpsScheme + kakaoTaldanorPageLinkHost)) {
                resolveDynamicLink(intent)
            } else {
                routeIntent(intent)
            }
        } else if (ActivityTracker.instance.isActive(MainActivity::class) && intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT > 0 && KakaoHairApp.mainTaskId >= 0) {
            activityManager.moveTaskToFront(KakaoHairApp.mainTaskId, 0)
            finish()

        } else {
            // Fallback when there is no URL and no reusable task: the splash screen is started
            // through runDelayed with a zero delay.
            runDelayed(0L) {
                startActivity(SplashActivity.launcher.createIntent(this@DeepLinkActivity))
                finish()
            }
        }
    }

    /**
     * Both providers hand any link they find to the same storeDeferredLink call; a null result or
     * null link stores nothing.
     */
    private fun fetchDeferredLinks() {
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(intent)
                .addOnSuccessListener { pendingDynamicLinkData ->
                    pendingDynamicLinkData?.link?.let {
                        ActivityTracker.instance.storeDeferredLink(it)
                    }
                }
                .addOnFailureListener { e ->
                    Log.e(logTag, "DeepLinkActivity Deferred Link Error : $e")
                }

        AppLinkData.fetchDeferredAppLinkData(this) { appLinkData ->
            appLinkData?.run {
                Log.i(logTag, "DeepLinkActivity Facebook Deferred Link : ${targetUri}")
                val deferredLink = targetUri
                ActivityTracker.instance.storeDeferredLink(deferredLink)
            }
        }
    }

    private fun handlePushMessage(bundle: Bundle) {
        val click = AnalyticsEvent.Click.PUSH_MESSAGE
        // Missing extras become empty strings, so trackClick always receives non-null values.
        val id = bundle.getString("com.kakao.beauty.intent.extra.PUSH_ID") ?: ""
        val title = bundle.getString("com.kakao.beauty.intent.extra.PUSH_TITLE") ?: ""
        val type = AnalyticsEvent.ContentType.PUSH_MESSAGE
        val targetTitle = bundle.getString("com.kakao.beauty.intent.extra.PUSH_TYPE") ?: ""
        val url = bundle.getString("com.kakao.beauty.intent.extra.URI") ?: ""

        AnalyticsTracker.trackClick(this, click, id, type, title, targetTitle, url = url)
    }

    /**
     * Listeners are bound to this activity, so the Task API drops them when the activity stops.
     */
    fun resolveDynamicLink(intent: Intent) {

        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                // Get deep link from result (may be null if no link is found)
                var deepLink: Uri? = null
                // No dynamic-link data means nothing to route, so the user lands on the main
                // screen instead.
                if (pendingDynamicLinkData == null) {
                    Log.d(logTag, "No have dynamic link")
                    startActivity(MainActivity.createIntent(this@DeepLinkActivity))
                    finish()
                    return@addOnSuccessListener
                } else {
                    deepLink = pendingDynamicLinkData.getLink()
                }
                // A bare intent that carries only the unwrapped link as its data, so routeIntent
                // resolves it exactly like a directly received link.
                val dynamicLinkIntent: Intent = Intent()
                dynamicLinkIntent.data = deepLink
                routeIntent(dynamicLinkIntent)
            }
            .addOnFailureListener(this) {
                Log.w(logTag, "getDynamicLink:onFailure", it)
                startActivity(MainActivity.createIntent(this@DeepLinkActivity))
                finish()
            }
    }

    fun routeIntent(intent: Intent) {
        // result.first supports addNextIntent and build; result.second supplies checkValidScheme,
        // hasMainActivity and launch.
        val result = DeepLinkResolver.resolver.resolve(this, intent)
        if (result.second?.checkValidScheme()!!) {
            // If the main screen is neither running nor part of the resolved target, MainActivity
            // is appended to the stack as well.
            if (ActivityTracker.instance.isActive(MainActivity::class).not() && result.second?.hasMainActivity()!!.not()) {
                result.first.addNextIntent(MainActivity.createIntent(this))
            }

            if (result.second != null) {
                result.second?.launch(this, result.first.build())
            } else {
                startActivity(result.first.build())
            }
        } else {
            // An invalid scheme falls back to the main screen.
            startActivity(MainActivity.createIntent(this))
        }

        // Reached on every branch, so this activity never stays on screen.
        finish()
    }


    companion object {
        val logTag = "DeepLinkActivity"
        private val httpScheme: String = "http://"
        private val httpsScheme: String = "https://"
        private val taldanorHost: String = "taldanor.kakao.com/"
        private val kakaoTaldanorPageLinkHost: String = "kakaohairshop.page.link"
        private val kakaoPageLinkHost: String = "kakaohair.page.link"

        /**
         * The bundle is stored under the same extra key that onCreate reads, so a bundle tagged
         * "push_message" reaches handlePushMessage.
         */
        fun createIntent(context: Context, uri: String, bundle: Bundle? = null): Intent {
            val intent = Intent(context, DeepLinkActivity::class.java)
            intent.data = Uri.parse(uri)
            if (bundle != null) {
                intent.putExtra("com.kakao.beauty.intent.extra.BUNDLE", bundle)
            }
            return intent
        }
    }
}
