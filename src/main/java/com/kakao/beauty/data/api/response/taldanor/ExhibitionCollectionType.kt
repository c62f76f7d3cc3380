package com.kakao.beauty.data.api.response.taldanor

// 기획전상세타입  SINGLE: 단일조회 MULTI: 멀티조회
enum class ExhibitionCollectionType {
    /**
     * ExhibitionResponse.collectionType is a String; Kotlin valueOf throws on names not listed
     * here.
     */
    SINGLE,
    MULTI
}
