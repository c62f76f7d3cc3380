/*
 * Lets a caller move a paging view to the page that hosts a given fragment class.
 */
package com.kakao.beauty.taldanor.ui.shop.reservation

import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

interface PageScroller {
    fun scrollToPage(kClass: KClass<out Fragment>, smoothScroll: Boolean)
}
