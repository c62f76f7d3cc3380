/*
 * Backs a ViewPager2 with one page per KeywordSearchChildScreen entry, in enum order, hosting the
 * pages in the search fragment's child fragment manager.
 */
package com.kakao.beauty.taldanor.ui.keyword.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import kotlin.reflect.KClass

class ChildScreenPagerAdapter(
    fragment: KeywordSearchFragment,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragment.childFragmentManager, lifecycle) {

    private val screens = KeywordSearchChildScreen.values()

    override fun getItemCount(): Int = screens.size

    override fun createFragment(position: Int): Fragment {
        return screens[position].fragment()
    }

    /**
     * Calls each screen's factory to build a throwaway Fragment only to compare its class, and
     * returns -1 when no screen matches.
     */
    fun findPositionOf(kClass: KClass<out Fragment>): Int {
        screens.forEachIndexed { i, screen ->
            if (screen.fragment().javaClass.kotlin == kClass) return i
        }
        return -1
    }
}
