package com.kakao.beauty.data.api.response.taldanor

/**
 * type and collectionType are Strings; ExhibitionType and ExhibitionCollectionType list their
 * documented values.
 */
interface ExhibitionResponse {
    // 기획전 정보 ID
    val id: Long

    // 기획전 타입
    val type: String

    // 기획전 상세형태 타입
    val collectionType: String

    val collections: List<ExhibitionCollectionResponse>

    val meta: ExhibitionMetaResponse
}
