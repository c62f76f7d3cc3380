/*
 * Returns the ViewModelStore of the lazily resolved owner, so ViewModels are kept in that owner's
 * store.
 */
package com.kakao.beauty.taldanor.ui.style.book

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelStore를 제공하는 팩토리 클래스
 */
internal class StyleBookStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
