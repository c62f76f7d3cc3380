package com.kakao.beauty.data.api.response.taldanor

/**
 * menus is a non-null list and can be empty for a category.
 */
interface HomeRecommendMenuResponse {
    // 추천 메뉴 카테고리(카테고리명 형식을 지키지 않음)
    val category: String

    // 추천 메뉴 카테고리명
    val categoryName: String

    // 추천 메뉴 리스트
    val menus: List<RecommendMenuResponse>
}
