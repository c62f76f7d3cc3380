/*
 * Top-level value type for AlvoloConvertResponse; model, time_elapsed and results are held as
 * concrete Impl objects, and data-class equals compares all nine properties together.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AlvoloConvertResponse

data class AlvoloConvertResponseImpl(
    override val width: Long,
    override val height: Long,
    override val length: Long,
    override val status: Int,
    override val request_id: String,
    override val model: AlvoloConvertModelResponseImpl,
    override val created: String,
    override val time_elapsed: AlvoloConvertTimeResponseImpl,
    override val results: AlvoloConvertResultResponseImpl
) : AlvoloConvertResponse
