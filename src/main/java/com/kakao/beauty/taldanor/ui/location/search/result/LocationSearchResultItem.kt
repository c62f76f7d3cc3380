/*
 * Pairs a search term with the map item it matched.
 */
package com.kakao.beauty.taldanor.ui.location.search.result

import app.model2.MapItem

data class LocationSearchResultItem(
    val searchTerm: String,
    val location: MapItem
)
