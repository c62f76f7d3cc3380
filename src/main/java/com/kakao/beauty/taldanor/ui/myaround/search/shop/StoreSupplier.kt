/*
 * Supplies the ViewModelStore of a lazily resolved owner; the first call creates the owner through
 * the Lazy, and later calls reuse it.
 */
package com.kakao.beauty.taldanor.ui.myaround.search.shop

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreSupplier constructor(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
