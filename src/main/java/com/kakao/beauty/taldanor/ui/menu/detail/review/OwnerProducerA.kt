/*
 * Wraps a supplied lambda as a Function0 that returns whatever store owner it yields.
 */
package com.kakao.beauty.taldanor.ui.menu.detail.review

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerA(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }

}
