package com.kakao.beauty.taldanor.ui.profile.edit

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProviderCopy(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    /** Returns the view model store of the lazily resolved owner */
    override operator fun invoke(): ViewModelStore {
        // The owner is resolved on the first call, not when this is constructed.
        return ownerDelegate.value.viewModelStore
    }
}
