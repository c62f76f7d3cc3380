package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.MenuCategory
import com.google.gson.annotations.SerializedName

/**
 * 카테고리별 평균 별점 및 리뷰 수 데이터이다.
 */
data class ShopReviewInfo(
    @SerializedName("averagePoint")
    val averagePoint: Float,

    @SerializedName("category")
    val category: MenuCategory,

    @SerializedName("totalCount")
    val totalCount: Int
)
