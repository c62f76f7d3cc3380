/*
 * Lists the style book tabs, each paired with a factory for its fragment, so a pager can build the
 * right fragment from a tab position.
 */
package com.kakao.beauty.hairshop.ui.style.book

import androidx.fragment.app.Fragment
import com.kakao.beauty.hairshop.ui.style.book.list.StyleBookMagazineListFragment

enum class StyleBookTab(val fragment: () -> Fragment) {

    MAGAZINE_LIST(fragment = { StyleBookMagazineListFragment() });

    companion object {
        /**
         * Each call builds a new fragment, and an ordinal outside the entries throws.
         */
        fun createFragment(ordinal: Int): Fragment = values()[ordinal].fragment()
    }
}
