/*
 * Callback that lets a host react when an ad fails to load.
 */
package adbanner

interface AdBannerEventListener {
    fun onAdLoadFailed()
}
