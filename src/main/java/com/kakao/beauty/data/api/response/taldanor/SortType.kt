/*
 * One sort option: display text, a type code and a distanceVisible flag.
 */
package com.kakao.beauty.data.api.response.taldanor

interface SortType {
    val text: String
    val type: String
    val distanceVisible: Boolean
}
