/*
 * One style entry: a Long id plus thumbnail and style URL strings.
 */
package com.kakao.beauty.data.api.response.taldanor

interface MostSimilarStyleResponse {
    val id: Long
    val photoThumbUrl: String
    val styleUrl: String
}
