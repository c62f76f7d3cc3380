package com.kakao.beauty.hairshop.ui.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.annotation.LayoutRes
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.kakao.auth.Session
import com.kakao.beauty.hairshop.R
import com.kakao.beauty.hairshop.app.UserAgentProvider
import com.kakao.beauty.hairshop.data.AppScheme
import com.kakao.beauty.hairshop.helper.DeviceIdProvider
import com.kakao.beauty.hairshop.helper.UrlPatterns
import com.kakao.beauty.hairshop.ui.activity.base.ActivityLayoutHelper
import com.kakao.beauty.hairshop.ui.activity.base.ClearStackIntentBuilder
import com.kakao.beauty.hairshop.ui.web.BaseWebViewClient
import com.kakao.beauty.hairshop.ui.web.BaseWebViewClient.DefaultWebViewClientState
import com.kakao.beauty.hairshop.ui.web.BaseWebViewClient.WebViewClientState
import com.kakao.beauty.hairshop.ui.web.WebChromeClientImpl
import kotlinx.android.synthetic.main.activity_common_webview.*
import logging.core.Logger

open class CommonWebViewActivity : ActivityLayoutHelper() {
    companion object {
        /**
         * Returns null for any other prefix, so the caller goes on to the app-scheme and
         * base-client checks.
         */
        private fun buildIntentForUri(context: Context, uri: Uri): Intent? {
            val url = uri.toString()

            return when {
                url.startsWith("tel:") -> Intent(Intent.ACTION_DIAL, uri)
                url.startsWith("market://") -> Intent(Intent.ACTION_VIEW, uri)
                url.startsWith("mailto:") -> Intent(Intent.ACTION_VIEW, uri)
                else -> null
            }
        }

        /**
         * The three extras written here are read back by getUrl, onCreate and outlinkEnabled.
         */
        fun newIntent(context: Context, url: String, title: String, outlinkEnabled: Boolean = false): Intent = Intent(context, CommonWebViewActivity::class.java)
                .putExtra("com.kakao.beauty.intent.extra.URL", url)
                .putExtra("com.kakao.beauty.intent.extra.TITLE", title)
                .putExtra("com.kakao.beauty.intent.extra.OUTLINK_ENABLED", outlinkEnabled)
    }

    /**
     * A missing extra gives false, which makes handleUrl return the negated pattern match.
     */
    private val outlinkEnabled: Boolean by lazy { intent.getBooleanExtra("com.kakao.beauty.intent.extra.OUTLINK_ENABLED", false) }

    open val showToolbar: Boolean = true
    /**
     * Decides whether getExtraHeaders adds a header taken from the current Session.
     */
    open val isSessionRequired: Boolean
        get() = true

    open fun getUrl(): String? = intent.getStringExtra("com.kakao.beauty.intent.extra.URL")

    open protected fun createClientState(): WebViewClientState = DefaultWebViewClientState()

    @LayoutRes
    protected open fun getLayoutId(): Int = R.layout.activity_common_webview

    /**
     * Uses the synthetic webview property, so it must run after setContentLayout has inflated the
     * layout.
     */
    private fun configureWebView(intent: Intent) {
        with(webview) {
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            isDrawingCacheEnabled = false
            persistentDrawingCache = ViewGroup.PERSISTENT_NO_CACHE

            // Only API level 19 gets a software layer. Every other level renders with a hardware
            // layer.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            } else {
                setLayerType(View.LAYER_TYPE_HARDWARE, null)
            }
        }

        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            // The third-party cookie setting exists only from Lollipop, so older levels accept
            // first-party cookies only.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setAcceptThirdPartyCookies(webview, true)
            }
        }

        with (webview.settings) {
            loadWithOverviewMode = true
            useWideViewPort = true
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(false)
            // Together with the disabled drawing cache, each page load is fetched again instead of
            // coming from cache.
            cacheMode = WebSettings.LOAD_NO_CACHE

            setRenderPriority(WebSettings.RenderPriority.HIGH)

            saveFormData = false
            savePassword = false
            mediaPlaybackRequiresUserGesture = false

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
            // Pins text zoom at 100 percent so the system font scale does not resize page text.
            // Older levels fall back to the normal text size.
            if (Build.VERSION.SDK_INT >= 14) {
                setTextZoom(100)
            } else {
                setTextSize(WebSettings.TextSize.NORMAL)
            }
        }

        webview.setOnTouchListener(FocusTouchListener)
        // The client field is set when the activity is constructed, so it exists before onCreate
        // reaches this line.
        webview.webViewClient = webViewClient

        webview.setWebChromeClient(WebChromeClientImpl(this, progress))
    }

    /**
     * createClientState runs once, while the activity is constructed. getFallbackUrl always
     * returns null.
     */
    private var webViewClient: WebViewClient = object : BaseWebViewClient() {
        private val fallbackUrl: String? = null
        private val clientState = createClientState()

        override fun getFallbackUrl(): String? = fallbackUrl

        override fun shouldHandleUrl(url: String): Boolean = handleUrl(url)

        override fun getClientState(): WebViewClientState = clientState

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            Logger.debug("shouldOverrideUrlLoading: $url")


            val uri = try {
                (Uri.parse(url) ?: throw NullPointerException()).let {
                    when {
                        it.scheme != null -> it
                        else -> Uri.parse("http://" + url)
                    }
                }
            } catch (e: Exception) {
                Logger.exception(e)
                return false
            }

            try {
                // If no activity handles the intent (for example, no dialer), the exception is
                // logged and true is still returned, so the WebView does not load the URL itself.
                buildIntentForUri(this@CommonWebViewActivity, uri)?.let {
                    startActivity(it)
                    return true
                }

                // Short-circuits: the base client is consulted only when handleAppScheme declines.
                // handleAppScheme gets the raw url string, not the normalized uri.
                return handleAppScheme(view, url) || super.shouldOverrideUrlLoading(view, url).apply {
                    Logger.debug("Ret shouldOverrideUrlLoading: $this")
                }
            } catch (e: ActivityNotFoundException) {
                Logger.exception(e)
                return true
            }
        }
    }

    /**
     * Handles only URLs that AppScheme.isKakaoTaldaNorScheme accepts. If the scheme produces no
     * intent, it returns false. With isClearStack, the launched stack puts MainActivity's intent
     * beneath the target intent.
     */
    protected open fun handleAppScheme(view: WebView, url: String): Boolean {
        if (AppScheme.isKakaoTaldaNorScheme(url)) {
            val scheme = AppScheme(url)
            scheme.newIntent(this)?.let {
                scheme.launch(this, when {
                    scheme.isClearStack -> ClearStackIntentBuilder().append(MainActivity.createIntent(this, true)).append(it).build()
                    else -> it
                })
                return true
            }
        }
        return false
    }

    /**
     * userAgent and deviceId are always sent. The session-derived header is added only when
     * isSessionRequired holds.
     */
    private fun getExtraHeaders(): Map<String, String> = mutableMapOf<String, String>().apply {
        put("userAgent", UserAgentProvider.getUserAgent())
        put("deviceId", DeviceIdProvider.getDeviceId())

        if (isSessionRequired) {
            Session.getCurrentSession().let {
                put("accessToken", it.p())
            }
        }
    }

    override fun onBackPressed() {
        // Walks back through the page history first, and closes the activity only when none is
        // left.
        if (webview.canGoBack()) {
            webview.goBack()
            Logger.log("history back()")
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(getLayoutId(), showToolbar, true)

        configureWebView(intent)

        // With no URL nothing is loaded, but the title is still applied.
        getUrl()?.let {
            webview.loadUrl(it, getExtraHeaders())
        }

        intent.getStringExtra("com.kakao.beauty.intent.extra.TITLE")?.let {
            setToolbarTitle(it)
        }
    }

    override fun onPause() {
        super.onPause()
        // The safe call tolerates a missing webview view.
        webview?.onPause()
    }

    override fun onResume() {
        super.onResume()
        webview?.onResume()
    }

    override fun onDestroy() {
        // Tears down the WebView while the activity is still alive, before the superclass destroy.
        destroyWebView()
        super.onDestroy()
    }

    /**
     * Stops loading, clears caches, detaches the view from root, then destroys it. Any exception
     * is logged and swallowed, so onDestroy still calls super.
     */
    protected fun destroyWebView() {
        try {
            webview?.let {
                it.stopLoading()
                it.clearCache(true)
                it.destroyDrawingCache()
                root.removeView(it)
                it.destroy()
            }
        } catch (e: Exception) {
            Logger.exception(e)
        }

    }

    protected open fun handleUrl(url: String?): Boolean {
        val uri = Uri.parse(url)
        if (uri.scheme == "app") {
            uri.host?.let {
                when (it) {
                    "openweb", "open" -> {
                        val url = uri.getQueryParameter("url")
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }

                    "close" -> {
                        finish()
                    }
                }
            }

            return true
        }

        // For other URLs, the result is the ANYTHING pattern match when outlinks are enabled, and
        // its negation otherwise.
        return if (outlinkEnabled) {
            UrlPatterns.ANYTHING.matcher(url).matches()
        } else {
            !UrlPatterns.ANYTHING.matcher(url).matches()
        }
    }
}
