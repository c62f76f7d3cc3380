/*
 * Turns Picasso's callback-based Target loading into a suspending call that returns the decoded
 * Bitmap, or null when loading fails. awaitBitmapLoaded builds a Target that resumes the coroutine
 * and keeps it in pendingTargets until a callback arrives. It then hands the Target to the
 * caller's block, which starts the request.
 */
package com.kakao.beauty.taldanor.ui.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import kotlinx.coroutines.suspendCancellableCoroutine

import java.util.Collections

/**
 * Picasso keeps only a weak reference to a Target, so pending targets are held here until they report back.
 */
private val pendingTargets: MutableSet<Target> = Collections.synchronizedSet(HashSet<Target>())

private suspend fun awaitBitmapLoaded(block: (Target) -> Unit): Bitmap? = suspendCancellableCoroutine { continuation ->
    val target = object : Target {
        override fun onPrepareLoad(placeHolderDrawable: Drawable?) = Unit

        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
            pendingTargets.remove(this)
            // The isActive check skips resuming once the coroutine is cancelled; the resume lambda
            // cancels the Picasso request if cancellation races with delivery.
            if (continuation.isActive) {
                continuation.resume(bitmap) {
                    Picasso.get().cancelRequest(this)
                }
            }
        }

        override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
            pendingTargets.remove(this)
            if (continuation.isActive) {
                continuation.resume(null) {
                    Picasso.get().cancelRequest(this)
                }
            }
        }
    }
    pendingTargets.add(target)
    block(target)
}

suspend fun loadBitmap(imageUrl: String): Bitmap? = awaitBitmapLoaded {
    Picasso.get().load(imageUrl).into(it)
}
