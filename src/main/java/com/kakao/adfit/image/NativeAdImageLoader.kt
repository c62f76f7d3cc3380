/*
 * Loads and caches the bitmaps a native ad needs (the media image, profile icon and ad-info icon),
 * each kept in an ImageHolder keyed by URL. loadImage fetches one URL, while loadImages starts
 * every holder and counts results through CountingLoadCallback, reporting a single outcome to a
 * PreparationListener. Once-wrappers drop callbacks that arrive after the first terminal one, so
 * late responses or cancellations cannot report twice. Disposers for requests still in flight are
 * collected into a DisposerList handed out through onPreparing, whose dispose cancels them and
 * reports onCancelled. A media image failure fails preparation, while icon failures are tolerated.
 */
package com.kakao.adfit.image

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.kakao.adfit.common.volley.VolleyError
import com.kakao.adfit.core.Disposable
import com.kakao.adfit.imageloader.ImageLoader
import com.kakao.adfit.imageloader.ImageLoader.ImageContainer
import com.kakao.adfit.network.ImageLoaderFactory

internal class NativeAdImageLoader private constructor(
    context: Context,
    private val mediaImageUrl: String?,
    private val imageHolders: Map<String, ImageHolder>,
) {

    private val imageLoader = ImageLoaderFactory.create(context).imageLoader

    /**
     * Picks the media image URL. A NativeAdImage gives its own URL, and a NativeAdMedia gives its
     * image() URL if it has one. Any other media gives null, and then no media image is required.
     */
    constructor(
        context: Context,
        nativeAd: NativeAd,
    ) : this(
        context,
        when (val nativeMedia = nativeAd.media()) {
            is NativeAd.NativeAdImage -> {
                nativeMedia.url()
            }
            is NativeAd.NativeAdMedia -> {
                nativeMedia.image()?.url()
            }
            else -> {
                null
            }
        },
        nativeAd,
    )

    private constructor(
        context: Context,
        mediaImageUrl: String?,
        nativeAd: NativeAd,
    ) : this(
        context,
        mediaImageUrl,
        HashMap<String, ImageHolder>().apply {
            // Keys are URLs, so images sharing a URL share one holder and one load. The map size,
            // which loadImages counts down from, is therefore the number of distinct URLs.
            mediaImageUrl?.let { url ->
                this[url] = ImageHolder(url)
            }
            nativeAd.profileIconImage()?.url()?.let { url ->
                this[url] = ImageHolder(url)
            }
            nativeAd.adInfoIconImage()?.url()?.let { url ->
                this[url] = ImageHolder(url)
            }
        },
    )

    fun loadImage(url: String, callback: ImageLoadCallback) {
        val imageHolder = imageHolders[url]
        if (imageHolder != null) {
            imageHolder.load(imageLoader, callback)
            return
        }

        // A URL that has no holder fails through the main looper, so the failure arrives after
        // loadImage returns and on the main thread.
        Handler(Looper.getMainLooper()).post {
            callback.onFailed(url, RuntimeException("Image url is not initialized. [url = $url]"))
        }
    }

    fun isMediaImageLoaded(): Boolean {
        // With no media URL, the lookup returns null, so the media image counts as loaded. For
        // example, an ad whose media is neither type passes this check on its icons alone.
        return imageHolders[mediaImageUrl].let { imageHolder ->
            imageHolder == null || imageHolder.hasBitmap()
        }
    }

    fun isAllLoaded(): Boolean {
        return imageHolders.values.all { it.hasBitmap() }
    }

    fun loadImages(callback: PreparationListener) {
        // When every bitmap is already cached, onLoaded is delivered synchronously and onPreparing
        // is never called.
        if (isAllLoaded()) {
            callback.onLoaded()
            return
        }

        val onceCallback = OncePreparationListener(callback)
        // A holder whose bitmap is already set calls onLoaded inside load, so it counts down
        // during the loop below. For example, 3 holders with 1 cached leaves remaining at 2 after
        // the loop.
        val initialCount = imageHolders.size
        val disposables = ArrayList<Disposable>(initialCount)
        val listener = CountingLoadCallback(disposables, onceCallback, initialCount)

        imageHolders.values.forEach { imageHolder ->
            imageHolder.load(imageLoader, listener)
        }

        // If every load finished during the loop, a result has already been reported and no
        // disposer is offered. Likewise, if the media image failed synchronously, the once-wrapper
        // has already cleared its callback and drops this onPreparing.
        if (0 < listener.remaining) {
            onceCallback.onPreparing(DisposerList(disposables, onceCallback))
        }
    }

    companion object

    private class ImageHolder(val url: String) {

        /**
         * Set only by a response that carries a bitmap and never cleared, so later loads reuse it
         * without a request.
         */
        var bitmap: Bitmap? = null

        fun load(imageLoader: ImageLoader, callback: ImageLoadCallback) {
            val bitmap = bitmap
            if (bitmap == null) {
                val onceCallback = OnceImageLoadCallback(callback)
                val imageContainer = imageLoader.get(url, object : ImageLoader.ImageListener {
                    override fun onErrorResponse(error: VolleyError) {
                        // 실패하더라도 이미 받아 둔 이미지가 있으면 성공으로 전달한다.
                        val bitmap = this@ImageHolder.bitmap
                        if (bitmap == null) {
                            onceCallback.onFailed(url, error)
                        } else {
                            onceCallback.onLoaded(url, bitmap)
                        }
                    }

                    override fun onResponse(response: ImageContainer, isImmediate: Boolean) {
                        // A response without a bitmap is ignored, which leaves the once-callback
                        // open for a later response or error.
                        response.getBitmap()?.let { bitmap ->
                            this@ImageHolder.bitmap = bitmap
                            onceCallback.onLoaded(url, bitmap)
                        }
                    }
                })

                // Only a request that has no bitmap yet gets a disposer. Disposing it cancels the
                // request and ends this once-callback through onEmpty.
                if (imageContainer.getBitmap() == null) {
                    onceCallback.onPreparing(url, ImageLoadDisposer(imageContainer, onceCallback, this))
                }
            } else {
                // The cached path calls the caller's callback directly, without a once-wrapper.
                callback.onLoaded(url, bitmap)
            }
        }

        fun hasBitmap(): Boolean {
            return bitmap != null
        }

        private class ImageLoadDisposer(
            private val container: ImageContainer,
            private val callback: OnceImageLoadCallback,
            private val holder: ImageHolder,
        ) : Disposable {

            private var disposed = false

            /**
             * The flag makes dispose idempotent. cancelRequest stops delivery, and onEmpty then
             * tells the caller this image will not arrive.
             */
            override fun dispose() {
                if (isDisposed()) return
                disposed = true
                container.cancelRequest()
                callback.onEmpty(holder.url)
            }

            fun isDisposed(): Boolean {
                return disposed
            }
        }
    }

    /**
     * 완료 콜백이 한 번만 전달되도록 보장
     */
    private class OncePreparationListener(
        callback: PreparationListener,
    ) : PreparationListener {

        private var callback: PreparationListener? = callback

        private val createdTime = SystemClock.elapsedRealtime()

        override fun onLoaded() {
            callback?.let { callback ->
                this.callback = null
                callback.onLoaded()
            }
        }

        /**
         * onPreparing is not terminal, so it passes through each time until a terminal call clears
         * the callback.
         */
        override fun onPreparing(preparingDisposer: Disposable) {
            callback?.onPreparing(preparingDisposer)
        }

        override fun onCancelled() {
            callback?.let { callback ->
                this.callback = null
                callback.onCancelled()
            }
        }

        override fun onFailed() {
            callback?.let { callback ->
                this.callback = null
                callback.onFailed()
            }
        }
    }

    /**
     * 네이티브 광고 이미지 준비 Callback
     */
    interface PreparationListener {

        /**
         * 이미지가 로딩 중일 때 호출된다.
         *
         * @param[preparingDisposer] Cancel을 위해서 사용할 수 있는 Disposer
         */
        fun onPreparing(preparingDisposer: Disposable)

        /**
         * 이미지 로딩이 완료되면 호출된다.
         */
        fun onLoaded()

        /**
         * 이미지를 로딩할 수 없거나 에러가 발생하면 호출된다.
         */
        fun onFailed()

        /**
         * 로딩이 취소되면 호출된다.
         */
        fun onCancelled()
    }

    /**
     * 완료 콜백이 한 번만 전달되도록 보장
     */
    private class OnceImageLoadCallback(
        callback: ImageLoadCallback,
    ) : ImageLoadCallback {

        private var callback: ImageLoadCallback? = callback

        private val createdTime = SystemClock.elapsedRealtime()

        override fun onLoaded(url: String, image: Bitmap) {
            callback?.let { callback ->
                this.callback = null
                callback.onLoaded(url, image)
            }
        }

        override fun onEmpty(url: String) {
            callback?.let { callback ->
                this.callback = null
                callback.onEmpty(url)
            }
        }

        override fun onPreparing(url: String, loadingDisposer: Disposable) {
            callback?.onPreparing(url, loadingDisposer)
        }

        override fun onFailed(url: String, e: Exception) {
            callback?.let { callback ->
                this.callback = null
                callback.onFailed(url, e)
            }
        }
    }

    /**
     * 내부에 포함된 Disposer의 Cancel 과정을 거쳐야 한다.
     */
    private class DisposerList(
        private val disposables: ArrayList<Disposable>,
        private val preparationListener: OncePreparationListener,
    ) : Disposable {

        private var disposed = false

        /**
         * disposables is the same list that CountingLoadCallback fills. Each request is cancelled
         * first, then onCancelled is reported, which the once-listener drops if preparation
         * already finished.
         */
        override fun dispose() {
            if (isDisposed()) return
            disposed = true
            disposables.forEach { disposable ->
                disposable.dispose()
            }
            preparationListener.onCancelled()
        }

        fun isDisposed(): Boolean {
            return disposed
        }
    }

    /**
     * PreparationListener의 각 이미지별 로딩 성공 콜백을 처리하기 위해 사용된다.
     */
    private inner class CountingLoadCallback(
        private val disposables: ArrayList<Disposable>,
        private val preparationListener: OncePreparationListener,
        var remaining: Int,
    ) : ImageLoadCallback {

        override fun onLoaded(url: String, image: Bitmap) {
            countDown()
        }

        /**
         * A cancelled image neither counts down nor fails, because the overall cancel result comes
         * from DisposerList.onCancelled.
         */
        override fun onEmpty(url: String) {
        }

        override fun onPreparing(url: String, loadingDisposer: Disposable) {
            disposables.add(loadingDisposer)
        }

        override fun onFailed(url: String, e: Exception) {
            // A media failure ends preparation at once, while an icon failure counts as finished.
            // For example, with 3 holders where the profile icon fails and the others load,
            // remaining goes 3, 2, 1, 0 and onLoaded fires.
            if (url == mediaImageUrl) {
                preparationListener.onFailed()
            } else {
                countDown()
            }
        }

        private fun countDown() {
            remaining--
            if (remaining == 0) {
                if (isMediaImageLoaded()) {
                    preparationListener.onLoaded()
                } else {
                    preparationListener.onFailed()
                }
            }
        }
    }

    /**
     * onEmpty and onPreparing default to no-ops, so implementers need only handle onLoaded and
     * onFailed.
     */
    interface ImageLoadCallback {

        /**
         * 로딩이 취소되면 호출된다.
         *
         * @param[url] 취소된 Image의 URL
         */
        fun onEmpty(url: String) {
        }

        fun onLoaded(url: String, image: Bitmap)

        /**
         * @param[url] Image Loading이 시작되는 Image의 URL
         * @param[loadingDisposer] Cancel을 위해서 사용할 수 있는 Disposer
         */
        fun onPreparing(url: String, loadingDisposer: Disposable) {
        }

        /**
         * @param[e] 발생한 Exception
         */
        fun onFailed(url: String, e: Exception)
    }
}
