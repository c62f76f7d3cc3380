/*
 * Supplies the CreationExtras used to create a ViewModel by trying three sources in a fixed order:
 * the explicit producer, then the owner's defaults, then an empty set.
 */
package com.kakao.beauty.taldanor.ui.style.book

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * ViewModel 생성에 필요한 추가 정보를 제공하는 팩토리 클래스
 */
internal class StyleBookExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val ownerProducer = extrasProducer
        // The result is never null, and the lazy owner is only resolved when no explicit producer
        // is given.
        return ownerProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
