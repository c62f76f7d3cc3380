/*
 * Callback given to every AppLinkAdapter row binding; receives an app link URI string.
 */
package app.applink

interface AppLinkListener {
    fun onAppLinkUriClick(appLinkUri: String)
}
