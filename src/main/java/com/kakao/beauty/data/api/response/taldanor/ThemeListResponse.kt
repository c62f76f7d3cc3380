/*
 * One page of a theme's shops, with paging fields, location tags, date strings, titles and
 * optional event and more-link fields.
 */
package com.kakao.beauty.data.api.response.taldanor

interface ThemeListResponse {
    val id: Long
    val location: Boolean
    val imageDisplay: Boolean
    val totalCount: Int
    val page: Int
    val hasNext: Boolean
    val items: List<ThemeShopResponse>
    val locationTags: List<String>
    /**
     * Both dates are plain Strings, and this type enforces no format on them.
     */
    val startDate: String
    val endDate: String
    val title: String
    val displayTitles: List<String>
    val eventTitle: String?
    val eventSubTitle: String?
    val displaySubTitle: String
    val eventDescription: String?
    val eventImageUrl: String?
    val appMoreUrl: String?
    val moreTitle: String?
    val imageUrl: String
}
