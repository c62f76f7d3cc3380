/*
 * Rebuilds the tab pager each time a new list of tabs arrives from a flow: it creates one list
 * fragment per tab, stores the list on the fragment, sets up the pager and tabs, then expands the
 * app bar with animation.
 */
package com.kakao.beauty.taldanor.ui.myaround.search

import com.kakao.beauty.taldanor.ui.myaround.search.shop.MyDorlaVelListFragment
import com.kakao.beauty.model.taldanor.AroundTabs
import kotlinx.coroutines.flow.FlowCollector

class AroundTabsCollector(private val fragment: MyAroundFragment) : FlowCollector<List<AroundTabs>> {
    override suspend fun emit(value: List<AroundTabs>) {
        // An empty list leaves the current pager, tabs and stored list untouched.
        if (value.isEmpty()) {
            // no tabs available
            return
        }
        val viewPagerList = value.map { MyDorlaVelListFragment.newInstance(it) }
        fragment.aroundTabs = value
        fragment.setupViewPager(viewPagerList)
        fragment.setupTabs(value)
        fragment.appBarLayout.setExpanded(true, true)
    }
}
