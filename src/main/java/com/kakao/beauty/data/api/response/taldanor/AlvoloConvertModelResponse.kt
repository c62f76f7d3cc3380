/*
 * Model descriptor nested in AlvoloConvertResponse, with run and version as non-null Strings.
 */
package com.kakao.beauty.data.api.response.taldanor

interface AlvoloConvertModelResponse {
    val run: String
    val version: String
}
