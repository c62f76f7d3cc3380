/*
 * Holds one menu's display data (prices, options, shop, designer, license, benefits and images) as
 * an immutable value, and derives three flags from those fields. Each flag is recomputed from the
 * constructor values on every read, so nothing is cached or shared.
 */
package app.model2

import com.kakao.beauty.model.taldanor.ExtraChargeOption
import com.kakao.beauty.model.taldanor.MenuType
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ServiceType

data class MenuDetail(
    val id: Long,

    val type: MenuType,
    val name: String,
    val imageUrl: String,
    val salePrice: Int,
    val regularPrice: Int,
    val discountRate: Int,
    val menuOptions: List<ServiceDetail>,

    val shopId: Long,

    /**
     * category as in ProductCategory
     */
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

    val shopLicense: ShopLicense,

    val shareLink: String,

    val couponTotalPrice: Int,
    val benefits: List<Deal>,
    val extraChargeOptions: List<ExtraChargeOption>,
    val menuAdditionalInfo: MenuAdditionalInfo,

    val layerType: String? = null,

    val customProps: Map<String, String> = emptyMap()
) {

    /**
     * True only when designerId is positive and serviceType is not ESTHETIC, so a designerId of 0
     * gives false for any service type.
     */
    val isDesignerService: Boolean
        get() = designerId > 0L && serviceType != ServiceType.ESTHETIC

    /**
     * True when at least one benefit is a Deal.Gift; an empty benefits list gives false.
     */
    val containsSpecialBenefit: Boolean
        get() = benefits.any { it is Deal.Gift }

    /**
     * The menu images can be dragged through only when there is more than one.
     */
    val additionalImageDragEnabled: Boolean
        get() = imageUrls.size > 1

}
