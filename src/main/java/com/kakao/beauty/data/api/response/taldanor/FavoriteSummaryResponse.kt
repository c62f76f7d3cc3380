package com.kakao.beauty.data.api.response.taldanor

/**
 * Four ID lists, each non-null; an empty list means none of that kind.
 */
interface FavoriteSummaryResponse {
    // 즐겨찾기된 상품 Identifier 배열
    val favoriteProducts: List<Long>

    // 즐겨찾기 된 스타일러 Identifier 배열
    val favoriteStylers: List<Long>

    // 즐겨찾기된 매장 ID 배열
    val favoriteShops: List<Long>

    // 즐겨찾기된 사진 Identifier 배열
    val favoritePhotos: List<Long>
}
