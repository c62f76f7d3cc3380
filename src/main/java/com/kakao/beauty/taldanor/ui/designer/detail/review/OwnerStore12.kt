/*
 * Returns the ViewModelStore of the owner held in the Lazy, so the owner is resolved only when the
 * store is first asked for.
 */
package com.kakao.beauty.taldanor.ui.designer.detail.review

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerStore12(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
