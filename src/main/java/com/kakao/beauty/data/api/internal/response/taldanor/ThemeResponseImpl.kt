/*
 * Internal immutable implementation of ThemeResponse, pairing a title with an app link URL.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ThemeResponse

internal data class ThemeResponseImpl(
    override val title: String,
    override val appLinkUrl: String
) : ThemeResponse
