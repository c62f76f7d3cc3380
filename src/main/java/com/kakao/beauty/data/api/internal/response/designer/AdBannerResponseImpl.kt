/*
 * Holds one banner's fields as an immutable value implementing AdBannerResponse.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.AdBannerResponse

/**
 * Only exist is non-null, so readers must null-check every other field.
 */
internal data class AdBannerResponseImpl(
    override val active: Boolean?,
    override val end: String?,
    override val exist: Boolean,
    override val id: Long?,
    override val image: String?,
    override val link: String?,
    override val start: String?,
    override val title: String?
) : AdBannerResponse
