/*
 * Supplies CreationExtras for building a ViewModel as a plain zero-argument function, so it can be
 * passed wherever a producer lambda is expected.
 */
package com.kakao.beauty.taldanor.ui.myaround.search.shop

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * extrasProducer 결과가 없으면 owner 의 기본 CreationExtras 를 사용
 */
class ViewModelExtrasFallbackProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        val extrasProducer = this.extrasProducer
        var defaultCreationExtras: CreationExtras?
        if (extrasProducer != null) {
            defaultCreationExtras = extrasProducer.invoke()
            // A non-null producer result is returned at once, so the owner delegate is not touched
            // on this path.
            if (defaultCreationExtras != null) return defaultCreationExtras
        }
        // The lazy owner is resolved only when the producer is absent or yields null; later calls
        // reuse the same owner.
        val owner = ownerDelegate.value
        defaultCreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // Owners without a default factory get empty extras, so the method never returns null.
            CreationExtras.Empty
        }
        return defaultCreationExtras
    }
}
