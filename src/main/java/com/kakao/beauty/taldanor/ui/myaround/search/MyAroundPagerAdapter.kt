/*
 * Pager adapter over a fixed list of prebuilt fragments, using the host's child fragment manager
 * so each page has MyAroundFragment as its parentFragment.
 */
package com.kakao.beauty.taldanor.ui.myaround.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyAroundPagerAdapter(
    fragment: MyAroundFragment,
    lifecycle: Lifecycle,
    private val fragments: List<Fragment>,
) : FragmentStateAdapter(fragment.childFragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
