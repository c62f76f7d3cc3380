/*
 * Price range option with a text label, Int min and max, and a String type.
 */
package com.kakao.beauty.data.api.response.taldanor

interface AroundPriceRangeResponse {
    val text: String
    val min: Int
    val max: Int
    val type: String
}
