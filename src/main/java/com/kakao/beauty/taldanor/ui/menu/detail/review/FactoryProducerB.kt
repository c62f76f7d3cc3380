/*
 * Returns the factory for a view model lookup: the lazily resolved owner's default factory when it
 * has one, and otherwise the fragment's.
 */
package com.kakao.beauty.taldanor.ui.menu.detail.review

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class FactoryProducerB(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Prefers the owner's default factory over the fragment's own
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            // This branch is taken for any owner that is not a HasDefaultViewModelProviderFactory.
            thisViewModels.defaultViewModelProviderFactory
        }
    }

}
