/*
 * Click callbacks from a search result row: favorite toggle and place selection.
 */
package com.kakao.beauty.taldanor.ui.location.search.result

import app.model2.MapItem

interface SearchResultListener {
    fun onLocationFavoriteClicked(location: MapItem)
    fun onLocationSelected(location: MapItem)
}
