/*
 * Image size as Int width and height, plus the photo URL string.
 */
package com.kakao.beauty.data.api.response.taldanor

interface PhotoResponse {
    val photoWidth: Int
    val photoHeight: Int
    val photoUrl: String
}
