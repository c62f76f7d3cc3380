/*
 * Holds the per-item AlvoloConvertItemResponse list with mask and normalized data; mask_ratio
 * alone is a Float.
 */
package com.kakao.beauty.data.api.response.taldanor

interface AlvoloConvertResultResponse {
    val mask: String
    val results: List<AlvoloConvertItemResponse>
    val normalized_length: Long
    val normalized: String
    val mask_ratio: Float
    val mask_length: Long
    val width: Long
    val height: Long
}
