// Stand-in for the Kakao AdFit SDK NativeAdBinder: prepares an ad's images and binds the ad to a layout.
package com.kakao.adfit.ads.media

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.kakao.adfit.image.NativeAd
import com.kakao.adfit.image.NativeAdImageLoader

class NativeAdBinder(
    context: Context,
    private val lifecycle: Lifecycle,
    private val clientId: String,
    private val nativeAd: NativeAd,
    private val extra: Map<String, Any?>,
    private val playPolicy: NativeAdVideoPlayPolicy,
) {
    private val imageLoader = NativeAdImageLoader(context, nativeAd)
    private var layout: NativeAdLayout? = null

    internal fun isMediaImagePrepared(): Boolean = imageLoader.isMediaImageLoaded()

    internal fun prepareImage(listener: NativeAdImageLoader.PreparationListener) = imageLoader.loadImages(listener)

    fun bind(layout: NativeAdLayout) {
        this.layout = layout
    }
}
