/*
 * A code string paired with the text label shown to users.
 */
package com.kakao.beauty.data.api.response.taldanor

interface FilterCode {
    val code: String

    // 노출명
    val text: String
}
