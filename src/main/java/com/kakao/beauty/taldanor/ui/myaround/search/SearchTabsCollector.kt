/*
 * Each new tabs value scrolls the search filter list back to its first position after a 300 ms
 * delay; the tabs value itself is never read.
 */
package com.kakao.beauty.taldanor.ui.myaround.search

import com.kakao.beauty.model.taldanor.AroundTabs
import kotlinx.coroutines.flow.FlowCollector

internal class SearchTabsCollector(private val fragment: MyAroundFragment) : FlowCollector<AroundTabs> {
    override suspend fun emit(value: AroundTabs) {
        fragment.searchFilterRecyclerView.postDelayed({ fragment.searchFilterRecyclerView.scrollToPosition(0) }, 300L)
    }
}
