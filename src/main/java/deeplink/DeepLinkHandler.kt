/*
 * Collects AppsFlyer attribution callbacks, keeps the latest media source and holds a deep link
 * until a listener can take it. Both the app-open and the conversion callbacks feed
 * setPendingDeepLink, which tries delivery at once. setDeepLinkListener tries again, so a link
 * that arrives before any listener is delivered when one registers. Delivery clears the pending
 * link, so each stored link reaches a listener once.
 */
package deeplink

import android.net.Uri
import com.appsflyer.AppsFlyerConversionListener

object DeepLinkHandler {

    interface DeepLinkListener {
        fun onDeepLink(deepLink: String)
    }

    private var attributionSource: String? = null
    private var pendingDeepLink: String? = null
    private var deepLinkListener: DeepLinkListener? = null

    private val conversionListener = object : AppsFlyerConversionListener {
        override fun onConversionDataFail(error: String?) {}
        override fun onAttributionFailure(error: String?) {}
        // pid and af_dp come from the map first; when the query is read, both are replaced by its
        // values, even if the query lacks pid.
        override fun onAppOpenAttribution(data: MutableMap<String, String>?) {
            val deepLink = data?.get("link")
            var source = data?.get("pid")
            var deepLinkValue = data?.get("af_dp")

            // Without a direct deep link value, read source and deep link from the link's query.
            if (deepLink.isNullOrBlank().not() && deepLinkValue.isNullOrBlank()) {
                val uri = Uri.parse(deepLink)
                source = uri?.getQueryParameter("pid")
                deepLinkValue = uri?.getQueryParameter("af_dp")
            }
            // Null or blank values leave the stored source and pending link untouched, so earlier
            // values survive.
            if (source.isNullOrBlank().not())
                source?.let { setAttributionSource(it) }
            if (deepLinkValue.isNullOrBlank().not()) {
                deepLinkValue?.let { setPendingDeepLink(it) }
            }
        }

        override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
            val source = data?.get("media_source") as? String
            if (source.isNullOrBlank().not())
                source?.let { setAttributionSource(it) }
            // Only a first launch's af_dp becomes pending; a missing or non-Boolean
            // is_first_launch counts as false.
            val isFirstLaunch = data?.get("is_first_launch") as? Boolean ?: false
            val deepLink = when(isFirstLaunch) {
                true -> data?.get("af_dp") as? String
                false -> null
            }
            if (deepLink.isNullOrBlank().not())
                deepLink?.let { setPendingDeepLink(it) }
        }
    }

    private fun setAttributionSource(source: String) {
        attributionSource = source
    }

    private fun setPendingDeepLink(link: String) {
        pendingDeepLink = link
        tryDispatchDeepLink()
    }

    /**
     * Returns true only when a non-blank link was handed to a listener; otherwise the link stays
     * pending.
     */
    private fun tryDispatchDeepLink(): Boolean {
        val link = pendingDeepLink
        return if (link.isNullOrBlank().not() && deepLinkListener != null) {
            deepLinkListener?.onDeepLink(link!!)
            pendingDeepLink = null
            true
        } else {
            false
        }
    }

    fun getConversionListener() = conversionListener

    fun getAttributionSource() = attributionSource

    fun setDeepLinkListener(listener: DeepLinkListener) {
        deepLinkListener = listener
        tryDispatchDeepLink()
    }

    /**
     * After clearing, later links wait until a new listener is set.
     */
    fun clearDeepLinkListener() {
        deepLinkListener = null
    }
}
