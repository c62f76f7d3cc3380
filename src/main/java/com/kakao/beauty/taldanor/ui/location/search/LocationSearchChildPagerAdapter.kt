/*
 * Backs a ViewPager2 inside LocationSearchFragment with one page per LocationSearchChildScreen
 * entry in enum order, building each page through that entry's factory.
 */
package com.kakao.beauty.taldanor.ui.location.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import kotlin.reflect.KClass

class LocationSearchChildPagerAdapter(
    fragment: LocationSearchFragment,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragment.childFragmentManager, lifecycle) {
    private val childScreens = LocationSearchChildScreen.values()

    /**
     * Builds a throwaway fragment from each entry to compare its class, and returns the first
     * matching position or -1 when no entry produces that class.
     */
    fun indexOfScreen(kClass: KClass<out Fragment>): Int {
        childScreens.forEachIndexed { index, childScreen ->
            val fragment = childScreen.fragment()
            if (fragment::class == kClass) return index
        }
        return -1
    }

    override fun createFragment(position: Int): Fragment {
        return childScreens[position].fragment()
    }

    override fun getItemCount() = childScreens.size
}
