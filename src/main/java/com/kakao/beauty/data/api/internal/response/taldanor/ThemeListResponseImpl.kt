/*
 * Holds one page of a theme listing as an immutable value: display titles, an image, location
 * tags, optional event text and image, paging state (page, totalCount, hasNext), a date range and
 * the shop items.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ThemeListResponse

/**
 * Because Kotlin's List is covariant, items can be declared as List<ThemeShopResponseImpl> while
 * still overriding the interface property.
 */
internal data class ThemeListResponseImpl(
    override val id: Long,
    override val title: String,
    override val displayTitles: List<String>,
    override val displaySubTitle: String,
    override val moreTitle: String?,
    override val appMoreUrl: String?,
    override val imageUrl: String,
    override val locationTags: List<String>,
    override val location: Boolean,
    override val eventTitle: String?,
    override val eventSubTitle: String?,
    override val eventDescription: String?,
    override val eventImageUrl: String?,
    override val imageDisplay: Boolean,
    override val hasNext: Boolean,
    override val totalCount: Int,
    override val page: Int,
    override val startDate: String,
    override val endDate: String,
    override val items: List<ThemeShopResponseImpl>
) : ThemeListResponse
