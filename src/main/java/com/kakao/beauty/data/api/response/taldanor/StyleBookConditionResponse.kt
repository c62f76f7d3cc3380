/*
 * Pairs a callApi string with display text; both are non-null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface StyleBookConditionResponse {
    val callApi: String
    val text: String
}
