/*
 * Parent contract for child pages: emits close events and opens fragments by class.
 */
package com.kakao.beauty.taldanor.ui.shop.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import kotlin.reflect.KClass

interface ShopDetailHost {
    val closeEvents: LiveData<Unit>

    fun openFragment(kClass: KClass<out Fragment>)
}
