/*
 * Feeds a fixed list of labelled pages to a ViewPager2, hosting them in the list fragment's child
 * fragment manager.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.result.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class KeywordSearchResultPagerAdapter(
    fragment: KeywordSearchResultListFragment,
    lifecycle: Lifecycle,
    private val fragments: List<KeywordSearchResultListPage>
) : FragmentStateAdapter(fragment.childFragmentManager, lifecycle) {

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the prebuilt fragment instance stored in the list instead of constructing a new one.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position].fragment
    }
}
