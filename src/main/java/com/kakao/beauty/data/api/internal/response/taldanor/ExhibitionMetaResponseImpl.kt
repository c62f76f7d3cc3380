/*
 * Exhibition-wide details: an optional coupon, image URLs and share data, exposed through
 * ExhibitionMetaResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ExhibitionMetaResponse

/**
 * shareLink is required, while the share image, title and description may be null.
 */
internal data class ExhibitionMetaResponseImpl(
    override val coupon: ExhibitionCouponResponseImpl?,
    override val imageUrls: List<String>,
    override val shareLink: String,
    override val shareImageUrl: String?,
    override val shareTitle: String?,
    override val shareDescription: String?
) : ExhibitionMetaResponse
