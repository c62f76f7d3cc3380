/*
 * Supplies CreationExtras as a zero-argument function: the caller's producer wins, and without one
 * the extras come from the store owner held in the lazy delegate.
 */
package com.kakao.beauty.taldanor.ui.menu.detail.review

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ExtrasProducerB(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Falls back to the owner's default extras, then to empty extras
        return extrasProducer?.invoke() ?: run {
            // The owner is resolved only on the null-producer path, and Lazy caches it for later
            // reads.
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras else CreationExtras.Empty
        }
    }
}
