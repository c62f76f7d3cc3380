/*
 * Pairs a tab label with the fragment shown for that page.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.result.list

import androidx.fragment.app.Fragment

data class KeywordSearchResultListPage(
    val label: String,
    val fragment: Fragment
)
