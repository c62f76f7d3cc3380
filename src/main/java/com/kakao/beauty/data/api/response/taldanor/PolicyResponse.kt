/*
 * Only type and linkUrl are nullable; title and required are non-null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface PolicyResponse {
    val type: String?
    val title: String
    val required: Boolean
    val linkUrl: String?
}
