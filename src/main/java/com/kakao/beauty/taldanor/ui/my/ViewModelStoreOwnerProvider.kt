/*
 * Casts whatever the producer returns to ViewModelStoreOwner on each call; a non-owner result
 * throws ClassCastException.
 */
package com.kakao.beauty.taldanor.ui.my

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
