/*
 * Returns the ViewModelStore of a lazily resolved owner; the first invoke initialises the delegate
 * and later calls reuse that same owner.
 */
package com.kakao.beauty.taldanor.ui.myaround.search.shop

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * owner 의 ViewModelStore 반환
 */
class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
