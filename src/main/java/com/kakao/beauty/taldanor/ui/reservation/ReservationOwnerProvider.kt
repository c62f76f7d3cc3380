/*
 * Calls the untyped producer on each invoke and casts the result, throwing ClassCastException if
 * it isn't a ViewModelStoreOwner.
 */
package com.kakao.beauty.taldanor.ui.reservation

import androidx.lifecycle.ViewModelStoreOwner

class ReservationOwnerProvider(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
