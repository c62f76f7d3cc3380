/*
 * Maps each child screen of the keyword search result to a factory lambda that builds a new
 * fragment each time it is invoked. The pager adapter reads these constants in declaration order,
 * so that order sets the page positions: LIST at 0, HISTORY at 1 and SUGGEST at 2.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.result

import androidx.fragment.app.Fragment
import com.kakao.beauty.taldanor.ui.keyword.search.common.history.KeywordSearchHistoryFragment
import com.kakao.beauty.taldanor.ui.keyword.search.common.suggest.KeywordSearchSuggestFragment
import com.kakao.beauty.taldanor.ui.keyword.search.result.list.KeywordSearchResultListFragment

enum class KeywordSearchResultChildScreen(val fragment: () -> Fragment) {
    LIST({ KeywordSearchResultListFragment() }),
    HISTORY({ KeywordSearchHistoryFragment() }),
    SUGGEST({ KeywordSearchSuggestFragment() });

    companion object
}
