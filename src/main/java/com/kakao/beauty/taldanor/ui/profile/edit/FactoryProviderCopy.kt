/*
 * Supplies a ViewModelProvider.Factory: the lazily resolved owner's default factory if it offers
 * one, else the fragment's default factory.
 */
package com.kakao.beauty.taldanor.ui.profile.edit

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProviderCopy(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    /** Uses the owner's default factory if it has one, otherwise the fragment's */
    override operator fun invoke(): ViewModelProvider.Factory {
            val owner = ownerDelegate.value
            // If the owner lacks HasDefaultViewModelProviderFactory, the safe cast yields null and
            // the fragment's factory is used.
            return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
