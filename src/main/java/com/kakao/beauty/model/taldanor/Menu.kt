/*
 * Immutable menu record with nullable image, options and tags; an option is either a Cut carrying
 * detail text or the data-free Empty, and tags come from a fixed enum.
 */
package com.kakao.beauty.model.taldanor

data class Menu(
        val id: Long,
        val shopId: Long,
        val imageUrl: String?,
        val name: String,
        val discountRate: Int,
        val salesPrice: Int,
        val normalPrice: Int,
        val options: List<Option>?,
        val tags: List<Tag>?,
        val shopName: String,
        val activeMenu: Boolean,
        val designerImageUrl: String
) {
    sealed class Option {
        data class Cut(val detailText: String) : Option()
        /**
         * A singleton object, so every empty option is the same instance and matches with == or an
         * is check.
         */
        object Empty : Option()
    }

    enum class Tag {
        GIFT,
        TIME_SALE,
        COUPON
    }
}
