/*
 * Quick menu entry made of label text, an icon image and a target URL.
 */
package com.kakao.beauty.data.api.response.taldanor

interface HomeQuickResponse {
    val text: String

    val iconImage: String

    val targetUrl: String
}
