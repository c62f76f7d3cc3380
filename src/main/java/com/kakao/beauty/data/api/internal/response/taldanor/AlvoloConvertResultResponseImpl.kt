/*
 * Value type for AlvoloConvertResultResponse grouping size and mask fields with a list of
 * AlvoloConvertItemResponseImpl entries; equality compares that list element by element.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AlvoloConvertResultResponse

data class AlvoloConvertResultResponseImpl(
    override val normalized_length: Long,
    override val height: Long,
    override val width: Long,
    override val mask_length: Long,
    override val mask: String,
    override val mask_ratio: Float,
    override val normalized: String,
    override val results: List<AlvoloConvertItemResponseImpl>
) : AlvoloConvertResultResponse
