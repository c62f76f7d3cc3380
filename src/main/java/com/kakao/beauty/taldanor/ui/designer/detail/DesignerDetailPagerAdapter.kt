/*
 * Supplies the designer detail ViewPager2 with pages from a fixed tab list, hosted in the parent
 * fragment's childFragmentManager.
 */
package com.kakao.beauty.taldanor.ui.designer.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import kotlin.reflect.KClass

class DesignerDetailPagerAdapter(
    fragment: DesignerDetailFragment,
    lifecycle: Lifecycle,
    private val tabs: List<DesignerDetailTab>
) :
    FragmentStateAdapter(
        fragment.childFragmentManager,
        lifecycle
    ) {
    fun indexOfFragment(fragmentClass: KClass<out Fragment>): Int {
        // Matches by the runtime class of each tab's fragment and returns -1 when no tab matches.
        return tabs.indexOfFirst { it.fragment::class == fragmentClass }
    }

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        return tabs[position].fragment
    }
}
