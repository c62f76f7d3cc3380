/*
 * Holds one location string as an item for the location list.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.result.list.all

data class ContentsLocationItem(val location: String)
