/*
 * External link with kind, text and URL; only the logo image URL is optional.
 */
package com.kakao.beauty.data.api.response.taldanor

interface WebLinkResponse {
    val kind: String
    val text: String
    val logoImageUrl: String?
    val url: String
}
