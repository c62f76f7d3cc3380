package com.kakao.beauty.model.taldanor

/**
 * A search radius as offered in the around-search filter: the label shown and the radius value
 * sent with the search.
 */
data class Radius(
    val label: String,
    val radius: String,
)
