/*
 * Radius option used by AroundTabsResponse.aroundRadius; radius is a String, not a number.
 */
package com.kakao.beauty.data.api.response.taldanor

interface AroundRadius {
    val text: String
    val radius: String
    val selected: Boolean
}
