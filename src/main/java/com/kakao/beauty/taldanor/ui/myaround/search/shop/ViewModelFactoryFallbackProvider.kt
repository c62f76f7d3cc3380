/*
 * Picks the ViewModelProvider.Factory for ViewModel creation as a zero-argument function,
 * preferring the owner's default factory and otherwise the fragment's.
 */
package com.kakao.beauty.taldanor.ui.myaround.search.shop

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * owner 의 기본 ViewModelProvider.Factory, 없으면 Fragment 의 Factory 를 사용
 */
class ViewModelFactoryFallbackProvider(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved lazily at invoke time, not at construction.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            // Owners that offer no default factory fall back to the fragment's own default
            // factory.
            thisViewModels.defaultViewModelProviderFactory
        }
    }
}
