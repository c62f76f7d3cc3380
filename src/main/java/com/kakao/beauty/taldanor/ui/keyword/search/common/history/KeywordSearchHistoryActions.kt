/*
 * Callbacks for choosing a stored search term or deleting one from history.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.common.history

import com.kakao.beauty.model.taldanor.History

interface KeywordSearchHistoryActions {
    fun setSearchTerm(searchTerm: String)
    fun deleteSearchTerm(history: History.SearchTerm)
}
