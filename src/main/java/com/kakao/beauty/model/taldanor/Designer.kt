/*
 * Immutable designer record holding profile text, counters and availability flags; as a data class
 * it compares by value and supports copy, and stylerGender falls back to IN_PRIVATE when not
 * passed.
 */
package com.kakao.beauty.model.taldanor

data class Designer(
    val id: Long,
    val designated: Boolean,
    val award: Boolean,
    val careerYear: Int,
    val displayLevel: String,
    val favoriteCount: Int,
    val nickName: String,
    val imageUrl: String,
    val reviewCount: Int,
    val shortIntro: String,
    val isActive: Boolean,
    val shopId: Long,
    val awardBadgeImageUrl: String,
    val type: Type,
    val unavailableType: UnavailableType,
    val stylerGender: StylerGender = StylerGender.IN_PRIVATE
) {
    enum class Type {
        SHOP, MY
    }

    enum class UnavailableType {
        NONE, SHOP, DESIGNER
    }
}
