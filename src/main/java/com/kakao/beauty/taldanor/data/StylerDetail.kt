package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

/**
 * Styler 상세정보를 가지고 있는 Data Class
 *
 * @param id ID Number
 * @param careerYear 경력 Year
 * @param favoriteCount 관심갖기 갯수
 * @param favorite 관심있는 Styler여부
 * @param displayLevel 레벨 값
 * @param longIntro Styler 소개
 * @param shortIntro Styler 짧은 소개
 * @param nickname 닉네임
 * @param photoUrl 이미지 경로
 * @param reviewCount 리뷰 갯수
 * @param shopId 살롱 ID
 * @param shopName  살롱 이름
 * @param styleCount 스타일 갯수
 * @param award 수상 여부
 * @param awardBadgeUrl 수상 배지 이미지 경로
 * @param awardImageUrl 수상 이미지 경로
 *
 */
data class StylerDetail(@SerializedName("id")
                        val id: Long,
                        @SerializedName("careerYear")
                        val careerYear: Int,
                        @SerializedName("favoriteCount")
                        val favoriteCount: Int,
                        @SerializedName("favorite")
                        val favorite: Boolean,
                        @SerializedName("displayLevel")
                        val displayLevel: String,
                        @SerializedName("longIntro")
                        val longIntro: String,
                        @SerializedName("shortIntro")
                        val shortIntro: String,
                        @SerializedName("nickName")
                        val nickname: String,
                        @SerializedName("photoUrl")
                        val photoUrl: String,
                        @SerializedName("reviewCount")
                        val reviewCount: Int,
                        @SerializedName("shopId")
                        val shopId: Long,
                        @SerializedName("shopName")
                        val shopName: String,
                        @SerializedName("styleCount")
                        val styleCount: Int,
                        @SerializedName("award")
                        val award: Boolean,
                        @SerializedName("awardBadgeUrl")
                        val awardBadgeUrl: String?,
                        @SerializedName("awardImageUrl")
                        val awardImageUrl: String?
)
