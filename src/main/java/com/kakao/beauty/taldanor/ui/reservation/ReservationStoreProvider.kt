/*
 * Supplies the view model store of the lazily resolved owner, and a value that isn't an owner
 * throws ClassCastException.
 */
package com.kakao.beauty.taldanor.ui.reservation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ReservationStoreProvider(
    private val ownerDelegate: Lazy<*>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
    }
}
