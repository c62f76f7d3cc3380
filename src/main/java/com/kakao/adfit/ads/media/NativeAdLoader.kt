/*
 * Requests native ads for one client ID, wraps each returned ad in a NativeAdBinder and reports
 * them to an AdLoadListener once their images are prepared. A load call sets the loading flag and
 * hands the AdManager to PaymentStatus.requestAds. Its response callback passes the binders to
 * prepareImages, which counts down image callbacks before delivering a result. finishLoading
 * clears the flag, the pending request and the disposers on each outcome, so the next load can
 * start only after it runs. Listener callbacks are skipped once the bound Lifecycle is DESTROYED.
 */
package com.kakao.adfit.ads.media

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.SystemClock
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.kakao.adfit.request.DesignerFilterAdapter
import com.kakao.adfit.ads.AdError
import com.kakao.adfit.core.AdLog
import com.kakao.adfit.core.Disposable
import com.kakao.adfit.core.SdkInitializer
import com.kakao.adfit.image.AdManager
import com.kakao.adfit.image.NativeAd
import com.kakao.adfit.image.NativeAdImageLoader
import com.kakao.adfit.image.PaymentStatus

class NativeAdLoader(
    context: Context,
    lifecycle: Lifecycle,
    clientId: String
) {

    /**
     * Receives either the binders whose media images were prepared, or an error code when the
     * request fails or no image could be prepared.
     */
    interface AdLoadListener {
        fun onAdLoaded(loader: NativeAdLoader, binders: List<NativeAdBinder>)
        fun onAdLoadError(loader: NativeAdLoader, errorCode: Int)
    }

    companion object {
        private fun requireActivity(fragment: Fragment): Activity {
            return fragment.activity ?: throw IllegalStateException("Can't create NativeAdLoader for detached fragment.")
        }

        private fun requireApplication(activity: Activity): Application {
            return activity.application ?: throw IllegalStateException("Can't create NativeAdLoader before onCreate call.")
        }
    }

    constructor(context: Context, lifecycleOwner: LifecycleOwner, clientId: String) : this(context, lifecycleOwner.lifecycle, clientId)

    /**
     * Uses the fragment's Application as context and the fragment itself as LifecycleOwner. Throws
     * IllegalStateException if the fragment has no activity or the activity has no application
     * yet.
     */
    constructor(fragment: Fragment, clientId: String) : this(requireApplication(requireActivity(fragment)), fragment, clientId)

    internal val lifecycle: Lifecycle
    private val adManager: AdManager
    private val clientId: String
    private val requester: PaymentStatus
    private var request: DesignerFilterAdapter<NativeAd>?
    internal val name: String

    /**
     * True from the start of load until finishLoading runs; while it is set, further load calls
     * return false.
     */
    private var loading: Boolean
    private var loadStartTime: Long
    /**
     * Replaced by a fresh list in each prepareImages call and emptied by finishLoading.
     */
    private var disposers: List<Disposable>

    init {
        this.lifecycle = lifecycle
        request = null
        this.clientId = clientId
        SdkInitializer.ensureInitialized(context)
        this.name = "NativeAdLoader(\"${clientId}\")@${hashCode()}"
        this.loading = false
        this.loadStartTime = 0L

        adManager = AdManager(context).apply {
            // A blank client ID, such as one made only of spaces, makes construction throw
            // IllegalArgumentException.
            setClientId(clientId.takeIf { !it.isBlank() } ?: throw IllegalArgumentException("Client ID is blank"))
            // Lets AdManager ask, at the moment it checks, whether the owner is at least STARTED.
            setStartedStateCheck { lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) }
        }
        requester = PaymentStatus()
        this.disposers = emptyList()
        AdLog.debug("${name} is created.")
    }

    private fun elapsedMillis(): Long = (SystemClock.elapsedRealtime() - loadStartTime)

    /**
     * Called on each terminal path (prepared, preparing failed, request failed, owner destroyed),
     * so the loader can accept the next load.
     */
    internal fun finishLoading(resultMessage: String) {
        loading = false
        request = null
        disposers = emptyList()
        AdLog.debug("$name loading is finished. $resultMessage [elapsed = ${elapsedMillis()}ms]")
    }

    private fun prepareImages(ads: List<NativeAdBinder>, listener: AdLoadListener) {
        var finished = false
        // Counts down once per onLoaded or onFailed callback; the result is delivered when it
        // reaches zero.
        var count = ads.size
        val disposers = ArrayList<Disposable>(count).also { this.disposers = it }
        val preparationListener = object : NativeAdImageLoader.PreparationListener {
            private fun finishIfPossible() {
                if (!finished) {
                    count--
                    if (count == 0) {
                        finished = true
                        // Only binders with prepared media images are delivered. For example, with
                        // three ads where one image fails, onAdLoaded gets two binders; if no
                        // image is prepared, onAdLoadError gets NO_AD.
                        val adList = ads.filter { it.isMediaImagePrepared() }
                        if (adList.isNotEmpty()) {
                            finishLoading("Native ad is prepared. [count=${adList.size}]")
                            // finishLoading runs before this check, so loader state is reset even
                            // when the listener is skipped for a destroyed owner.
                            if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                                listener.onAdLoaded(this@NativeAdLoader, adList)
                            }
                        } else {
                            finishLoading("Preparing failed.")
                            if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                                listener.onAdLoadError(this@NativeAdLoader, AdError.NO_AD.errorCode)
                            }
                        }
                    }
                }
            }

            override fun onLoaded() {
                finishIfPossible()
            }

            override fun onPreparing(preparingDisposer: Disposable) {
                // Disposers that arrive after completion are not kept.
                if (!finished) {
                    disposers.add(preparingDisposer)
                }
            }

            override fun onCancelled() {
                // Stops further counting without calling finishLoading or the listener.
                finished = true
            }

            override fun onFailed() {
                finishIfPossible()
            }
        }
        ads.forEach { it.prepareImage(preparationListener) }
    }

    /**
     * Returns true when a request was issued, and false when one is already in progress or the
     * owner is destroyed. A count of zero or less throws.
     */
    fun load(count: Int, listener: AdLoadListener): Boolean {
        if (count <= 0) {
            throw IllegalArgumentException("Invalid Count: $count")
        }
        if (loading) {
            AdLog.warn("${name} loading is already started.")
            return false
        }
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            AdLog.error("${name} owner is destroyed.")
            return false
        }

        loading = true
        loadStartTime = SystemClock.elapsedRealtime()
        AdLog.debug("$name loading is started.")

        requester.requestAds(
            adManager, count,
            { request ->
                AdLog.verbose("${name} request native ads. [url = ${request.url()}]")
                // Kept until finishLoading clears it.
                this.request = request
            },
            { response ->
                if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    // A response that arrives after the owner is destroyed is dropped without
                    // notifying the listener.
                    finishLoading("${name} owner is destroyed.")
                } else {
                    val extra = response.extra()
                    val ads = response.ads().map {
                        NativeAdBinder(
                            adManager.context(), lifecycle,
                            clientId,
                            it,
                            extra,
                            adManager.playPolicy()
                        )
                    }
                    AdLog.verbose("${name} receive native ad. [count = ${ads.size}/${count}] [elapsed = ${elapsedMillis()}ms]")
                    // Loading stays active until image preparation completes, not just until the
                    // response arrives.
                    prepareImages(ads, listener)
                }
            },
            { errorCode, message, _ ->
                finishLoading("Request failed. [error = $errorCode, $message]")
                if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    listener.onAdLoadError(this@NativeAdLoader, errorCode)
                }
            }
        )

        return true
    }
}
