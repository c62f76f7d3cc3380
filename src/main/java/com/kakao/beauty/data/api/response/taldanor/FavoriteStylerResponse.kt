/*
 * Describes a favorited styler through read-only properties, where shopId and stylerId are both
 * Long and gender, awardBadgeUrl and hideType may be null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface FavoriteStylerResponse {
    val active: Boolean

    val award: Boolean

    val favoriteCount: Int

    val shopId: Long

    val stylerId: Long

    val nickName: String

    val shortIntro: String

    val gender: String?

    val reviewCount: Int

    val imageUrl: String

    // 표시레벨 (Enum)
    // STYLER(스타일러), ASSISTANT_MANAGER(대리), MANAGER(실장), DIRECTOR(원장), TOP_MANAGER(최상급)
    val displayLevel: String

    /**
     * May be null even when award is true, so check before loading it.
     */
    val awardBadgeUrl: String?

    val hideType: String?
}
