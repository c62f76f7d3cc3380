package com.kakao.beauty.data.repository.taldanor.mapper

import app.model2.MagazineDetail
import app.model2.StyleBookBanner
import app.model2.StyleBookCategory
import com.kakao.beauty.data.api.response.taldanor.MagazineDetailResponse
import com.kakao.beauty.data.api.response.taldanor.MagazineResponse
import com.kakao.beauty.data.api.response.taldanor.StyleBookBannerResponse
import com.kakao.beauty.data.api.response.taldanor.StyleBookConditionResponse
import com.kakao.beauty.data.api.response.taldanor.StyleBookContentResponse
import com.kakao.beauty.model.taldanor.Magazine

/**
 * 신 스타일 북의 Magazine 정보를 도메인 객체로 변환한다.
 */
fun MagazineResponse.toMagazine() = Magazine(
    id = id,
    appLinkUri = "",
    imageUrl = representativeImageUrl ?: "",
    thumbnailImageUrl = representativeImageUrl ?: "",
    title = listOf(title1, title2)
        .filterNot(String::isBlank)
        .joinToString("\n"),
    description = title3
)

/**
 * Every content entry gets id -1, so the id cannot tell two entries apart. Blank or null title
 * parts are dropped before joining, so title1 "Short cut" with a blank title2 gives "Short cut"
 * and no trailing newline.
 */
fun StyleBookContentResponse.toMagazineFromStyleBookContent() = Magazine(
    id = -1L,
    appLinkUri = appLinkUrl,
    imageUrl = representativeImageUrl,
    thumbnailImageUrl = thumbnailImageUrl,
    title = listOf(
        title1,
        title2
    ).filterNot(String?::isNullOrBlank).joinToString("\n"),
    description = title3
)


/**
 * 신 스타일 북의 Magazine 정보를 도메인 객체로 변환한다.
 */
fun MagazineDetailResponse.toMagazineDetail(): MagazineDetail {
    // Nullable fields fall back so the detail never holds null: the thumbnail prefers
    // thumbnailImageUrl, then representativeImageUrl, then "". viewCount becomes 0 and the other
    // strings become "". url is always "".
    return MagazineDetail(
        id = id,
        url = "",
        magazineTags = magazineTags,
        imageUrl = thumbnailImageUrl ?: representativeImageUrl ?: "",
        title = listOf(title1, title2)
            .filterNot(String?::isNullOrBlank)
            .joinToString("\n"),
        description = title3 ?: "",
        viewCount = viewCount ?: 0,
        link = magazineLink ?: ""
    )
}

/**
 * MagazineResponse 모델을 Magazine 도메인 객체로 변환한다.
 */
fun List<MagazineResponse>.toMagazineList() = map(MagazineResponse::toMagazine)

/**
 * Keeps list order. An empty list gives an empty list.
 */
fun List<StyleBookContentResponse>.toStyleBookMagazineList() =
    map(StyleBookContentResponse::toMagazineFromStyleBookContent)

/**
 * 신 스타일 북의 StyleBookBanner 정보를 도메인 객체로 변환한다.
 */
fun StyleBookBannerResponse.toBanner() = StyleBookBanner(
    appLinkUri = appLink,
    imageUrl = thumbnailImageUrl
)

/**
 * StyleBookBannerResponse 모델을 도메인 객체로 변환한다.
 */
fun List<StyleBookBannerResponse>.toBannerList() = map(StyleBookBannerResponse::toBanner)

/**
 * VALUE에 해당하는 리스트를 변환한다.
 */
fun List<StyleBookConditionResponse>.toConditionList() =
    map(StyleBookConditionResponse::toCondition)


/**
 * StyleBookConditionResponse 정보를 도메인 객체로 변환한다.
 */
fun StyleBookConditionResponse.toCondition() = StyleBookCategory(
    apiUrl = callApi,
    text = text
)
