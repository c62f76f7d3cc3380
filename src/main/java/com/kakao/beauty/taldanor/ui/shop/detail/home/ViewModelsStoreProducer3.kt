/*
 * Resolves the lazily held owner when called and returns its ViewModelStore, so the owner is
 * computed on the first call and reused afterwards.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreProducer3(private val `$owner$delegate`: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ((`$owner$delegate`.value) as ViewModelStoreOwner).viewModelStore
    }
}
