package com.kakao.beauty.taldanor.ui.base

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.kakao.beauty.taldanor.ui.model.MessagePayload
import com.kakao.beauty.taldanor.ui.model.WebMessage
import com.kakao.beauty.taldanor.ui.openUrlString
import org.json.JSONObject

/**
 * Base of the screens that show a web page: holds the fragment's WebView, loads pages with the
 * access token header, routes links, and hands the page's messages to [handleWebMessage].
 */
open class BaseWebViewFragment : BaseNavigationFragment() {

    private var webView: WebView? = null

    /**
     * Set by the component through [BaseFragmentInjector] (BaseWebViewFragmentAccessor names the
     * same fields): the scheme and host of the app's own links, and whether this is a debug build.
     * Nothing in this class reads them yet.
     */
    @JvmField
    var fragmentName: String? = null

    @JvmField
    var fragmentOrigin: String? = null

    @JvmField
    var fragmentFlag: Boolean = false

    /**
     * When true, http(s) links the page opens leave the app for the browser; otherwise they load
     * in the same WebView. App links (other schemes) always go through the app's deep-link routing.
     */
    open var isOutLinkEnabled: Boolean = false

    fun currentWebView(): WebView? = webView

    protected fun applyOutLinkEnabled(enabled: Boolean) {
        isOutLinkEnabled = enabled
    }

    /**
     * Takes over the layout's WebView: JavaScript and DOM storage on, link routing, and the
     * [MESSAGE_BRIDGE_NAME] bridge the page posts its JSON messages to.
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    protected fun setupWebView(webView: WebView) {
        this.webView = webView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                handleUrl(request.url.toString())
        }
        webView.addJavascriptInterface(MessageBridge(), MESSAGE_BRIDGE_NAME)
    }

    /**
     * For layouts that give only a container: a new WebView fills [container] and is set up as in
     * [setupWebView].
     */
    protected fun setWebViewContainer(container: ViewGroup) {
        val webView = WebView(container.context)
        container.addView(webView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        setupWebView(webView)
    }

    /**
     * Returns true when the link was taken out of the WebView.
     */
    protected open fun handleUrl(url: String): Boolean {
        val isWebLink = url.startsWith("http://") || url.startsWith("https://")
        if (isWebLink) {
            if (!isOutLinkEnabled) return false
            openUrlString(requireContext(), url)
            return true
        }
        // App schemes the app does not know are left to the WebView.
        return handelDeepLinkInternal(url)
    }

    /**
     * Loads the page; a non-null token goes along in the accessToken header.
     */
    protected fun loadUrl(url: String, accessToken: String?) {
        val headers = if (accessToken != null) mapOf(ACCESS_TOKEN_HEADER to accessToken) else emptyMap()
        webView?.loadUrl(url, headers)
    }

    /**
     * Called on the main thread for each message the page posts. Messages of unknown types are
     * dropped before they get here.
     */
    protected open fun handleWebMessage(message: WebMessage) {
    }

    override fun onDestroyView() {
        webView = null
        super.onDestroyView()
    }

    private inner class MessageBridge {
        private val mainHandler = Handler(Looper.getMainLooper())

        @JavascriptInterface
        fun postMessage(json: String) {
            val message = parseWebMessage(json) ?: return
            mainHandler.post { if (view != null) handleWebMessage(message) }
        }
    }

    companion object {
        const val MESSAGE_BRIDGE_NAME = "AppBridge"
        private const val ACCESS_TOKEN_HEADER = "accessToken"

        /**
         * `{"eventType":"appsFlyer","payload":{"eventName":..,"eventParams":{..}}}` gives a
         * [WebMessage.AppsFlyer]; anything else, or JSON that does not parse, gives null.
         */
        fun parseWebMessage(json: String): WebMessage? = runCatching {
            val root = JSONObject(json)
            when (root.optString("eventType")) {
                "appsFlyer" -> {
                    val payload = root.optJSONObject("payload")
                    val params = payload?.optJSONObject("eventParams")?.let { obj ->
                        obj.keys().asSequence().associateWith { key -> obj.optString(key) }
                    }
                    val eventName = if (payload?.has("eventName") == true && !payload.isNull("eventName")) {
                        payload.getString("eventName")
                    } else {
                        null
                    }
                    WebMessage.AppsFlyer(MessagePayload.AppsFlyer(eventName, params))
                }
                else -> null
            }
        }.getOrNull()
    }
}
