package com.kakao.beauty.taldanor.ui.keyword.search.bar

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Contract for a search bar: a shared editable term, clearing it, and submitting a search.
 */
interface SearchBarActions {
    val searchTermState: MutableStateFlow<String>
    fun clearSearchTerm()
    fun submitSearch(searchTerm: String)
}
