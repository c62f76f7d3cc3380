/*
 * Supplies the CreationExtras for building a view model: a caller-given producer wins, then the
 * lazily resolved owner's default extras, then empty extras.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsExtrasProducer13(private val `$extrasProducer`: Function0<CreationExtras>?, private val `$owner$delegate`: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val invoke = `$extrasProducer`?.invoke()
        // The result is null only when no extras producer was supplied, so a supplied producer
        // always decides the outcome.
        if (invoke != null) {
            return invoke
        } else {
            // Reading the lazy value resolves the owner here on first call, not when this object
            // is built.
            val owner = `$owner$delegate`.value
            val hasDefaultViewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
            // Owners that don't implement HasDefaultViewModelProviderFactory yield
            // CreationExtras.Empty, never null.
            return hasDefaultViewModelProviderFactory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
}
