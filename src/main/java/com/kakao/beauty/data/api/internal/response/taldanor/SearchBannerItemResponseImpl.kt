/*
 * Data class implementing SearchBannerItemResponse; appLink and text are required strings, while
 * imageUrl may be null.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.SearchBannerItemResponse

data class SearchBannerItemResponseImpl(
    override val appLink: String,

    override val imageUrl: String?,

    override val text: String
) : SearchBannerItemResponse
