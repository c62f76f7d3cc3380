package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.StylerLevel
import com.google.gson.annotations.SerializedName

/**
 * 스타일러 기본적인 정보를 가지고 있는 Data Class
 *
 * @param id ID Number
 * @param careerYear 경력 Year
 * @param designated 지명여부
 * @param favoriteCount 관심 수
 * @param reviewCount 리뷰 수
 * @param displayLevel 노출레벨
 * @param level 레벨
 * @param longInto 스타일러 소개
 * @param nickname 닉네임
 * @param photoUrl 이미지 주소
 * @param shopId 샵ID
 * @param shopName 샵이름
 * @param shortIntro 짧은 소개
 * @param shortDisplayLevel 짧은 노출레벨
 * @param award 수상 여부
 * @param awardBadgeUrl 수상 배지 이미지 주소
 * @param awardImageUrl 수상 이미지 주소
 *
 */
data class Styler(@SerializedName("id")
                  val id: Long,
                  @SerializedName("careerYear")
                  val careerYear: Int,
                  @SerializedName("designated")
                  val designated: Boolean,
                  @SerializedName("favoriteCount")
                  val favoriteCount: Long,
                  @SerializedName("reviewCount")
                  val reviewCount: Int,
                  @SerializedName("displayLevel")
                  val displayLevel: String,
                  @SerializedName("level")
                  val level: StylerLevel,
                  @SerializedName("longIntro")
                  val longInto: String,
                  @SerializedName("nickName")
                  val nickname: String,
                  @SerializedName("photoUrl")
                  val photoUrl: String,
                  @SerializedName("shopId")
                  val shopId: Long,
                  @SerializedName("shopName")
                  val shopName: String,
                  @SerializedName("shortIntro")
                  val shortIntro: String,
                  @SerializedName("shortDisplayLevel")
                  val shortDisplayLevel: String,
                  @SerializedName("award")
                  val award: Boolean,
                  @SerializedName("awardBadgeUrl")
                  val awardBadgeUrl: String?,
                  @SerializedName("awardImageUrl")
                  val awardImageUrl: String?
)
