/*
 * Holds one home quick entry, with a non-null icon image, target URL and text, as an immutable
 * HomeQuickResponse value.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.HomeQuickResponse

internal data class HomeQuickResponseImpl(
    override val iconImage: String,
    override val targetUrl: String,
    override val text: String
) : HomeQuickResponse {
}
