/*
 * Style nesting non-null thumbnails, while styleMasterTags and stylingTip may be null.
 */
package com.kakao.beauty.data.api.response.designer

interface StyleResponse {
    val gender: String
    val hairLength: String
    val id: Long
    val original: String
    val styleMasterTags: List<StyleTagResponse>?
    val stylingTip: String?
    val thumbnails: ThumbnailsResponse
}
