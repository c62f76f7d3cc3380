/*
 * Resolves the CreationExtras used to create a ViewModel and exposes the lookup as a zero-argument
 * function; the logic matches ViewModelExtrasFallbackProvider step for step.
 */
package com.kakao.beauty.taldanor.ui.myaround.search.shop

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * extrasProducer 결과가 없으면 owner 의 기본 CreationExtras 를 사용
 */
class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        val extrasProducer = this.extrasProducer
        var defaultCreationExtras: CreationExtras?
        if (extrasProducer != null) {
            defaultCreationExtras = extrasProducer.invoke()
            // Returning here skips owner resolution entirely, so a supplied producer fully
            // overrides the owner defaults.
            if (defaultCreationExtras != null) return defaultCreationExtras
        }
        // Reading value initialises the lazy owner on first use only.
        val owner = ownerDelegate.value
        defaultCreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // When the owner has no default factory, empty extras are used instead of null.
            CreationExtras.Empty
        }
        return defaultCreationExtras
    }
}
