/*
 * Resolves the CreationExtras for a view model lookup: a caller-supplied producer first, then the
 * owner's default extras, and finally CreationExtras.Empty.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.review

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class ReviewExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The lazy owner is resolved only when no extras producer was given, because the elvis chain
     * stops at the first non-null result.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
