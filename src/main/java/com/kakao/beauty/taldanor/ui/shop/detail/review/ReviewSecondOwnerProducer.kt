/*
 * Adapts an owner-producing function into a function object; each call invokes the wrapped
 * producer again, with no caching.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.review

import androidx.lifecycle.ViewModelStoreOwner

private class ReviewSecondOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
