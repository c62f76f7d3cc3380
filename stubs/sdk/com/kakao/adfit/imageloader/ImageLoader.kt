// Stand-in for the Kakao AdFit SDK image loader (Volley style): fetches a bitmap over HTTP on a worker thread and answers on the main thread.
package com.kakao.adfit.imageloader

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import com.kakao.adfit.common.volley.VolleyError
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

/**
 * Has no cache and calls the listener once, after the download, with isImmediate false; Volley
 * first calls onResponse at once with isImmediate true, holding a cached bitmap or null.
 */
class ImageLoader(private val executor: ExecutorService) {
    private val mainHandler = Handler(Looper.getMainLooper())

    interface ImageListener {
        fun onErrorResponse(error: VolleyError)
        fun onResponse(response: ImageContainer, isImmediate: Boolean)
    }

    inner class ImageContainer internal constructor() {
        @Volatile
        private var bitmap: Bitmap? = null
        @Volatile
        internal var future: Future<*>? = null
        @Volatile
        internal var cancelled = false

        fun getBitmap(): Bitmap? = bitmap

        internal fun setBitmap(value: Bitmap) {
            bitmap = value
        }

        fun cancelRequest() {
            cancelled = true
            future?.cancel(true)
        }
    }

    fun get(url: String, listener: ImageListener): ImageContainer {
        val container = ImageContainer()
        container.future = executor.submit {
            val result = runCatching {
                URL(url).openStream().use { BitmapFactory.decodeStream(it) } ?: error("not an image: $url")
            }
            mainHandler.post {
                if (container.cancelled) return@post
                result.fold(
                    onSuccess = { bitmap ->
                        container.setBitmap(bitmap)
                        listener.onResponse(container, false)
                    },
                    onFailure = { listener.onErrorResponse(VolleyError(it.message, it)) },
                )
            }
        }
        return container
    }
}
