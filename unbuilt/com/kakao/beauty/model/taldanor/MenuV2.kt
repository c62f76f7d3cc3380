/*
 * Sealed menu model whose Detail case holds a menu's pricing, options, shop, designer, coupons and
 * benefits, overrides the shared id and shopId, and derives two flags on every read.
 */
package com.kakao.beauty.model.taldanor

sealed class MenuV2 {
    data class Detail(
        override val id: Long,
        val type: Type,
        val name: String,
        val imageUrl: String,
        val salePrice: Int,
        val regularPrice: Int,
        val discountRate: Int,
        val menuOptions: List<MenuOption>,
        override val shopId: Long,
        val category: ProductCategory,
        val serviceType: ServiceType,
        val favorite: Boolean,
        val favoriteCount: Int,
        val reviewCount: Int,
        val imageUrls: List<String>,
        val shopName: String,
        val shopThumbnailUrl: String,
        val designerId: Long,
        val designerName: String,
        val designerThumbnailUrl: String,
        val shopLicense: ShopLicense, /*사업자등록번호*/
        val shareLink: String,
        val coupons: List<Coupon>,
        val benefits: List<Benefit>,
        val extraChargeOptions: List<ExtraChargeOption>,
        val menuAdditionalInfo : MenuAdditionalInfo
    ) : MenuV2() {
        /**
         * Zero or negative means no designer: designerId 0L gives false, 12L gives true.
         */
        val hasDesigner: Boolean get() = designerId > 0L
        /**
         * True when at least one benefit is Benefit.Special; an empty list gives false.
         */
        val hasSpecialBenefit: Boolean get() = benefits.any { it is Benefit.Special }
    }

    /**
     * Abstract so callers can read id and shopId from any MenuV2 without casting to Detail.
     */
    abstract val id: Long
    abstract val shopId: Long
    enum class Type {
        Normal,
        Designer,
        Unknown
    }
}
