/*
 * Callback a suggestion row invokes with the search term the user picked.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.common.suggest

interface KeywordSearchSuggestListener {
    fun onTermSelected(terms: String)
}
