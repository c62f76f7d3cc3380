package com.kakao.beauty.taldanor.ui.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until Picasso reports success or failure. A failure gives null instead of throwing.
 */
private suspend fun awaitBitmapLoaded(block: (Target) -> Unit): Bitmap? = suspendCancellableCoroutine { continuation ->
    val target = object : Target {
        override fun onPrepareLoad(placeHolderDrawable: Drawable?) = Unit

        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
            // Skips resuming a coroutine that has already been cancelled.
            if (continuation.isActive) {
                // If the coroutine is cancelled before the bitmap is delivered, the request for
                // this Target is cancelled.
                continuation.resume(bitmap) {
                    Picasso.get().cancelRequest(this)
                }
            }
        }

        override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
            if (continuation.isActive) {
                continuation.resume(null) {
                    Picasso.get().cancelRequest(this)
                }
            }
        }
    }
    block(target)
}

suspend fun loadBitmap(imageUrl: String): Bitmap? = awaitBitmapLoaded {
    // Picasso's into(Target) must be called on the main thread.
    Picasso.get().load(imageUrl).into(it)
}
