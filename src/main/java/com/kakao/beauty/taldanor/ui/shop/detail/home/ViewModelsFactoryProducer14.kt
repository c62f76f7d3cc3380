/*
 * Picks the ViewModelProvider.Factory for a view model: the lazily resolved owner's default
 * factory when it offers one, otherwise the held fragment's default factory.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsFactoryProducer14(private val `$this_viewModels`: Fragment, private val `$owner$delegate`: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value resolves the owner on first call, running its producer only once.
        val owner = `$owner$delegate`.value
        val hasDefaultViewModelProviderFactory = (owner as? HasDefaultViewModelProviderFactory)
        return hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory ?: `$this_viewModels`.defaultViewModelProviderFactory
    }
}
