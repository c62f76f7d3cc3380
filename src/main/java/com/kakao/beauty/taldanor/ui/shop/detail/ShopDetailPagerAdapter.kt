/*
 * Supplies ViewPager2 pages from a list of ShopDetailTab, using the parent fragment's child
 * fragment manager. The page count and order follow the list.
 */
package com.kakao.beauty.taldanor.ui.shop.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import kotlin.reflect.KClass

class ShopDetailPagerAdapter(
    fragment: ShopDetailFragment,
    lifecycle: Lifecycle,
    private val fragments: List<ShopDetailTab>
) : FragmentStateAdapter(fragment.childFragmentManager, lifecycle) {

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position].fragment

    /**
     * Returns the first tab whose fragment's class is exactly kClass, or -1 if none matches. A
     * subclass of kClass does not match.
     */
    fun indexOfFragment(kClass: KClass<out Fragment>) = fragments.indexOfFirst { it.fragment::class == kClass }
}
