/*
 * Sort option with non-null text and type Strings.
 */
package com.kakao.beauty.data.api.response.taldanor

interface AroundSortTypeResponse {
    val text: String
    val type: String
}
