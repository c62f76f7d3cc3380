/*
 * Top level of the conversion result, nesting AlvoloConvertResultResponse,
 * AlvoloConvertTimeResponse and AlvoloConvertModelResponse alongside status and sizes; every
 * property is non-null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface AlvoloConvertResponse {
    val results: AlvoloConvertResultResponse
    val time_elapsed: AlvoloConvertTimeResponse
    val status: Int
    val model: AlvoloConvertModelResponse
    val request_id: String
    val created: String
    val length: Long
    val width: Long
    val height: Long
}
