/*
 * Adapts an untyped owner producer into a ViewModelStoreOwner producer by casting each produced
 * value.
 */
package com.kakao.beauty.taldanor.ui.style.book

import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelStoreOwner를 제공하는 팩토리 클래스
 */
internal class StyleBookOwnerProducer(private val ownerProducer: () -> Any) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // Unchecked cast that throws ClassCastException on a non-owner value.
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
