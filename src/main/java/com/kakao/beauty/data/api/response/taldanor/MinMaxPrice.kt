/*
 * Pairs a text label and type with non-null Int min and max values.
 */
package com.kakao.beauty.data.api.response.taldanor

interface MinMaxPrice {

    val text: String
    val type: String
    val min: Int
    val max: Int

}
