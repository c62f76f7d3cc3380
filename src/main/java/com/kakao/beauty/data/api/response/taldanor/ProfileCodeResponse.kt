/*
 * A code string paired with its text, both non-null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface ProfileCodeResponse {

    val code: String

    val text: String
}
