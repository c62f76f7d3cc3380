/*
 * Holds one recently booked shop and its styler as an internal data class implementing
 * RecentlyBookedDesignerResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.RecentlyBookedDesignerResponse

/**
 * Only the shop image and styler photo URLs may be null; generated equality compares all seven
 * fields.
 */
internal data class RecentlyBookedDesignerResponseImpl(
    override val shopId: Long,
    override val shopFullName: String,
    override val shopImageUrl: String?,
    override val stylerId: Long,
    override val stylerLevelName: String,
    override val stylerNickName: String,
    override val stylerPhotoUrl: String?
) : RecentlyBookedDesignerResponse
