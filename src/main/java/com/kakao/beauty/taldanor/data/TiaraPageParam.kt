package com.kakao.beauty.taldanor.data

/**
 * pageId: 페이지ID
 * type: 페이지 타입
 * name: 페이지명
 * tags: 페이지가 노출된 상세 경로 정보
 */
data class TiaraPageParam(
    val pageId: String,
    val type: String,
    val name: String,
    val tags: String
)
