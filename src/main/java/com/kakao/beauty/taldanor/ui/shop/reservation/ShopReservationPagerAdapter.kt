/*
 * Pager adapter that serves a fixed list of pre-built page fragments and finds a page's position
 * by its fragment class.
 */
package com.kakao.beauty.taldanor.ui.shop.reservation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import kotlin.reflect.KClass

class ShopReservationPagerAdapter(
    fragment: ShopReservationFragment,
    lifecycle: Lifecycle,
    private val pages: List<ShopReservationPage>
) : FragmentStateAdapter(fragment.childFragmentManager, lifecycle) {
    override fun getItemCount(): Int = pages.size
    override fun createFragment(position: Int): Fragment {
        return pages[position].fragment
    }
    /**
     * Compares the exact runtime class and returns the first match, or -1 when no page has that
     * class.
     */
    fun indexOfFragment(kClass: KClass<out Fragment>): Int =
        pages.indexOfFirst { it.fragment::class == kClass }
}
