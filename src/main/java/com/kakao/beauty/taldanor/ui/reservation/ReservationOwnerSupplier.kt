/*
 * Passes through a typed owner producer, calling it again on every invoke without caching.
 */
package com.kakao.beauty.taldanor.ui.reservation

import androidx.lifecycle.ViewModelStoreOwner

class ReservationOwnerSupplier(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
