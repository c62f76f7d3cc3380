/*
 * Casts whatever the producer returns to ViewModelStoreOwner; a non-owner result throws
 * ClassCastException.
 */
package com.kakao.beauty.taldanor.ui.style.search

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
