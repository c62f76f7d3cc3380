/*
 * Click callbacks from the search home list: picking a term, deleting one recent term.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.home

import com.kakao.beauty.model.taldanor.History

interface KeywordSearchHomeListener {
    fun onSearchTermClicked(searchTerm: String)
    fun onRecentSearchTermDeleteButtonClicked(history: History.SearchTerm)
}
