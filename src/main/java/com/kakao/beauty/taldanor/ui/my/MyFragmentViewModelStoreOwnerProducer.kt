/*
 * Adapts an owner-producing function to a named type, with no caching between calls.
 */
package com.kakao.beauty.taldanor.ui.my

import androidx.lifecycle.ViewModelStoreOwner

class MyFragmentViewModelStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // Each invocation calls the wrapped producer again and returns whatever owner it yields.
        return ownerProducer()
    }
}
