/*
 * Value type for AlvoloConvertModelResponse holding version and run strings, compared by both
 * fields.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AlvoloConvertModelResponse

data class AlvoloConvertModelResponseImpl(
    override val version: String,
    override val run: String
) : AlvoloConvertModelResponse
