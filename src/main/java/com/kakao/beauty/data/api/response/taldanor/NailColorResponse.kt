/*
 * Nail color entry with three non-null strings; rgb is a String rather than a number.
 */
package com.kakao.beauty.data.api.response.taldanor

interface NailColorResponse {

    val name: String

    val rgb: String

    val text: String
}
