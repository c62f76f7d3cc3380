/*
 * Picks CreationExtras from the producer if given, else from the typed owner when it implements
 * HasDefaultViewModelProviderFactory, else CreationExtras.Empty.
 */
package com.kakao.beauty.taldanor.ui.reservation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ReservationExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Because the producer returns a non-null value, the fallbacks run only when
        // extrasProducer itself is null, and only then is the owner created.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
