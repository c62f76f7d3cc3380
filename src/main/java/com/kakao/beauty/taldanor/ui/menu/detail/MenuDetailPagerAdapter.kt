/*
 * Feeds the menu detail ViewPager2 one page per MenuDetailTab constant, building each page with
 * MenuDetailTab.fragmentAt.
 */
package com.kakao.beauty.taldanor.ui.menu.detail

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MenuDetailPagerAdapter(fragment: MenuDetailFragment) :
    FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment = MenuDetailTab.fragmentAt(position)

    override fun getItemCount(): Int = MenuDetailTab.values().size
}
