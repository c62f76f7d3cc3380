/*
 * Wraps a ViewModelStoreOwner producer as a function, calling the producer again on every invoke
 * without caching the result.
 */
package com.kakao.beauty.taldanor.ui.myaround.search.shop

import androidx.lifecycle.ViewModelStoreOwner

class OwnerSupplier constructor(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {

    override operator fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
