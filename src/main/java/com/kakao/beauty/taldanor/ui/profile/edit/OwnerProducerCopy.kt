/*
 * Wraps a ViewModelStoreOwner lambda in a class, and every invoke reruns it with nothing cached.
 */
package com.kakao.beauty.taldanor.ui.profile.edit

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerCopy(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
