/*
 * Single entry of AlvoloConvertResultResponse.results, holding all three fields as non-null
 * values.
 */
package com.kakao.beauty.data.api.response.taldanor

interface AlvoloConvertItemResponse {
    val attribute: String
    val length: Long
    val blended: String
}
