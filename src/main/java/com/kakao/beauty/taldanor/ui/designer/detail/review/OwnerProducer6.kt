/*
 * Calls the given producer on each invocation and returns whatever ViewModelStoreOwner it yields,
 * without caching it.
 */
package com.kakao.beauty.taldanor.ui.designer.detail.review

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerProducer6(private val ownerProducer: Function0<ViewModelStoreOwner>) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
