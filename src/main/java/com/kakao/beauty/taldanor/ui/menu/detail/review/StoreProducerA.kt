/*
 * Returns the ViewModelStore of the store owner, which the lazy delegate resolves on first read
 * and then caches.
 */
package com.kakao.beauty.taldanor.ui.menu.detail.review

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class StoreProducerA(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }

}
