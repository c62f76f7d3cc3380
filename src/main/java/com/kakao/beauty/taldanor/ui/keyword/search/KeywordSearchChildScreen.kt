package com.kakao.beauty.taldanor.ui.keyword.search

import androidx.fragment.app.Fragment
import com.kakao.beauty.taldanor.ui.keyword.search.common.suggest.KeywordSearchSuggestFragment
import com.kakao.beauty.taldanor.ui.keyword.search.home.KeywordSearchHomeFragment

/**
 * Child screens of the keyword search page and the Fragments that show them
 *
 * @param fragment factory function that creates the Fragment of the screen
 *
 */
enum class KeywordSearchChildScreen(val fragment: () -> Fragment) {
    /**
     * Declaration order sets the pager position: HOME is page 0 and SUGGEST is page 1.
     */
    HOME({ KeywordSearchHomeFragment() }),
    SUGGEST({ KeywordSearchSuggestFragment() });

    companion object
}
