/*
 * Supplies the main screen's ViewPager2 pages, one per MainTab constant, each built by
 * MainTab.createFragment, with page state kept in MainFragment's child fragment manager.
 */
package com.kakao.beauty.taldanor.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainPagerAdapter(
  fragment: MainFragment,
  lifecycle: Lifecycle,
) : FragmentStateAdapter(fragment.childFragmentManager, lifecycle) {
  override fun getItemCount(): Int {
    return MainTab.values().size
  }

  override fun createFragment(position: Int): Fragment {
    return MainTab.createFragment(position)
  }
}
