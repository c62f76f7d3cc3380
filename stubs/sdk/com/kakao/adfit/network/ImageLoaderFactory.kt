// Stand-in for the Kakao AdFit SDK ImageLoaderFactory: one shared image loader.
package com.kakao.adfit.network

import android.content.Context
import com.kakao.adfit.imageloader.ImageLoader
import java.util.concurrent.Executors

class ImageLoaderFactory private constructor() {
    val imageLoader: ImageLoader by lazy { ImageLoader(Executors.newFixedThreadPool(2)) }

    companion object {
        private val instance by lazy { ImageLoaderFactory() }

        fun create(context: Context): ImageLoaderFactory = instance
    }
}
