/*
 * Yields the ViewModelStore of the lazily resolved owner; the first call triggers that owner's
 * initialization.
 */
package com.kakao.beauty.taldanor.ui.my

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MyFragmentViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
