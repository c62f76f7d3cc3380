/*
 * Holds one style as an immutable record visible only inside this module. The thumbnail URL is
 * non-null, while the original photo, shop, styler and service log may be null.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.StyleResponse

internal data class StyleResponseImpl(
    override val id: Long,
    override val originalPhotoUrl: String?,
    override val photoThumbUrl: String,
    override val favorite: Boolean,
    override val shopId: Long?,
    override val stylerId: Long?,
    override val serviceLogResponse: ServiceLogResponseImpl?
) : StyleResponse
