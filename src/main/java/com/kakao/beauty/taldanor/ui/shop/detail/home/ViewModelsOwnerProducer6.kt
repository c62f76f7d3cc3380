/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner, throwing
 * ClassCastException when it is not one.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.home

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducer6(private val `$ownerProducer`: Function0<Any>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return (`$ownerProducer`.invoke() as ViewModelStoreOwner)
    }
}
