/*
 * Supplies the result screen's ViewPager2 pages from KeywordSearchResultChildScreen, using one
 * page per constant, and hosts them in the parent fragment's child fragment manager.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.result

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import kotlin.reflect.KClass

class KeywordSearchResultPagerAdapter(fragment: KeywordSearchResultFragment, lifecycle: Lifecycle) : FragmentStateAdapter(fragment.childFragmentManager, lifecycle) {

    private val screens: Array<KeywordSearchResultChildScreen> =
            KeywordSearchResultChildScreen.values()

    override fun getItemCount(): Int = screens.size

    /**
     * A new fragment is built for each request, and the pager's state saving takes ownership of
     * it.
     */
    override fun createFragment(position: Int): Fragment = screens[position].fragment()

    /**
     * Builds a fresh fragment for each screen in turn and compares its runtime class. For example,
     * KeywordSearchHistoryFragment::class gives 1, and a class with no matching screen gives -1.
     */
    fun indexOf(kClass: KClass<out Fragment>): Int = screens.indexOfFirst { it.fragment.invoke()::class == kClass }

}
