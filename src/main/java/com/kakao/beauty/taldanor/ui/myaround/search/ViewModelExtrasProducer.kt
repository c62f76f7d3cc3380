/*
 * Supplies CreationExtras for a view model. An explicit extras producer wins; otherwise the
 * owner's default extras are used if it has a default factory, else CreationExtras.Empty. The
 * owner is resolved only when no producer is given.
 */
package com.kakao.beauty.taldanor.ui.myaround.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
