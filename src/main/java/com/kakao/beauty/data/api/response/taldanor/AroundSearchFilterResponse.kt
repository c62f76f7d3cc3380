/*
 * Filter option pairing a non-null code String with a non-null text String.
 */
package com.kakao.beauty.data.api.response.taldanor

interface AroundSearchFilterResponse {
    val code: String
    val text: String
}
