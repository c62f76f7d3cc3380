/*
 * Picks the view model factory: the owner's default factory when it offers one, otherwise the
 * fragment's own default factory.
 */
package com.kakao.beauty.taldanor.ui.reservation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ReservationFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<*>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy creates the owner on first use, and a value that isn't a
        // ViewModelStoreOwner throws ClassCastException instead of falling back.
        return ((ownerDelegate.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
