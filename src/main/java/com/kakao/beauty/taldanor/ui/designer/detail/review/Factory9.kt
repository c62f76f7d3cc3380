/*
 * Picks the ViewModelProvider.Factory for a ViewModel: the resolved owner's default factory when
 * the owner offers one, otherwise the fragment's own default factory.
 */
package com.kakao.beauty.taldanor.ui.designer.detail.review

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class Factory9(private val thisViewModels: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading the Lazy resolves the owner here; an owner that is not
        // HasDefaultViewModelProviderFactory gives null and so triggers the fragment fallback.
        val factory = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return factory ?: thisViewModels.defaultViewModelProviderFactory
    }
}
