package com.kakao.beauty.taldanor.ui.profile.edit

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProviderCopy(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    /** Returns the [CreationExtras](returned by the [extrasProducer]) if any, or tries to get it from the [ownerDelegate]'s [androidx.lifecycle.HasDefaultViewModelProviderFactory] or defaults to [CreationExtras.Empty]. */
    override operator fun invoke(): CreationExtras {
        // A given producer always wins, and the owner is resolved only when none was passed.
        // Owners lacking default extras fall back to Empty.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
