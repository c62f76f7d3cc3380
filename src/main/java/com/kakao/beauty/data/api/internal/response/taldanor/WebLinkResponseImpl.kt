/*
 * Holds a link's kind, text and url, plus a logoImageUrl that may be null.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.WebLinkResponse

data class WebLinkResponseImpl(
    override val kind: String,
    override val text: String,
    override val url: String,
    override val logoImageUrl: String?
) : WebLinkResponse
