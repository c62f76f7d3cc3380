/*
 * Supplies the CreationExtras for creating a ViewModel: the caller's extras producer when one is
 * given, else the lazily resolved owner's default extras, else an empty set.
 */
package com.kakao.beauty.taldanor.ui.designer.detail.review

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class Extras4(private val extrasProducer: Function0<CreationExtras>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // The producer returns non-null extras, so the lazy owner is resolved only when no
        // producer was passed.
        val function0 = extrasProducer
        // The producer's extras win; otherwise fall back to the owner's defaults.
        return function0?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
