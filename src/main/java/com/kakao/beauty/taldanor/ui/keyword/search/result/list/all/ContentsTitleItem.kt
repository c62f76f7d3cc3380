/*
 * Holds the title text for one section header row in the results.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.result.list.all

data class ContentsTitleItem(
    val title: String
)
