/*
 * Holds the label text for one "more" button row.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.result.list.all

data class ContentsMoreButtonItem(val label: String)
