/*
 * Base class for reservation pages: while attached under a parent fragment that implements
 * PageScroller, moveToFragment forwards to that parent, and otherwise it returns null.
 */
package com.kakao.beauty.taldanor.ui.shop.reservation

import android.content.Context
import androidx.fragment.app.Fragment
import com.kakao.beauty.taldanor.ui.base.BaseNavigationFragment
import kotlin.reflect.KClass

open class ShopReservationItemFragment : BaseNavigationFragment() {

    private var navigator: PageScroller? = null

    open fun moveToFragment(item: KClass<out Fragment>, smoothScroll: Boolean = true): Unit? =
        navigator?.scrollToPage(item, smoothScroll)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (parentFragment as? PageScroller)?.let {
            navigator = it
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach so a detached page holds no reference to its old parent.
        navigator = null
    }
}
