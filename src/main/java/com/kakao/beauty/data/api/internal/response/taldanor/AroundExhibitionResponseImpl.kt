/*
 * Holds a non-null banner image URL and click link for AroundExhibitionResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AroundExhibitionResponse

/**
 * Internal visibility keeps it within this module.
 */
internal data class AroundExhibitionResponseImpl(
    override val bannerImageUrl: String,// 배너이미지 주소
    override val bannerLink: String // 배너 클릭 링크
) : AroundExhibitionResponse
