/*
 * Wraps an owner-producing lambda as a function object; each invoke calls the producer again, so
 * no owner is cached here.
 */
package com.kakao.beauty.taldanor.ui.myaround.search.shop

import androidx.lifecycle.ViewModelStoreOwner

/**
 * ownerProducer 가 만든 ViewModelStoreOwner 반환
 */
class ViewModelOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
