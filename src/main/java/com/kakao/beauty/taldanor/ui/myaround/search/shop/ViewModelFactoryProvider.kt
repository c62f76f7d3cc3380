/*
 * Chooses the ViewModelProvider.Factory when a ViewModel is built; it behaves exactly like
 * ViewModelFactoryFallbackProvider and is invoked as a function.
 */
package com.kakao.beauty.taldanor.ui.myaround.search.shop

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * owner 의 기본 ViewModelProvider.Factory, 없으면 Fragment 의 Factory 를 사용
 */
class ViewModelFactoryProvider(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        // Accessing the lazy delegate here resolves the owner on the first call only.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            // Used when the owner lacks a default factory.
            thisViewModels.defaultViewModelProviderFactory
        }
    }
}
