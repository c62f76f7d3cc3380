/*
 * Badge with non-null Int width and height; imageUrl may be null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface AppInfosBadgeResponse {
    val width: Int
    val height: Int
    val imageUrl: String?
}
