/*
 * Supplies the ViewModelStore of a lazily resolved owner; the first call forces the lazy, and
 * later calls reuse that owner.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.review

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ReviewStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
