/*
 * Receives the first item and total count of a search's first loaded page.
 */
package com.kakao.beauty.taldanor.ui.style.search.source

interface LoadedCallback<T> {
    fun onStylesLoaded(style: T?, totalCount: Int)
}
