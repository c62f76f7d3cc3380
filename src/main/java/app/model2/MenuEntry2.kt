/*
 * Models a menu entry as four immutable variants under one sealed parent, which declares the shop,
 * designer, pricing, option and benefit fields they all share. Each variant adds its own type
 * value and extra data. Callers read the shared fields straight from a MenuEntry2 and use a when
 * over the subtypes to reach the rest; because the class is sealed, that when can be exhaustive
 * without an else branch.
 */
package app.model2

import com.kakao.beauty.model.taldanor.AdditionalBenefit
import com.kakao.beauty.model.taldanor.ExtraChargeOption
import com.kakao.beauty.model.taldanor.MenuType

sealed class MenuEntry2 {
    abstract val id: Long
    abstract val shopId: Long
    abstract val designerId: Long
    abstract val name: String
    abstract val shopName: String
    abstract val imageUrl: String
    abstract val designerImageUrl: String
    /**
     * The three price fields are stored as given: nothing here computes discountRate from
     * salePrice and regularPrice or checks that they agree.
     */
    abstract val salePrice: Int
    abstract val regularPrice: Int
    abstract val discountRate: Int
    abstract val menuOptions: List<ServiceDetail>
    abstract val additionalBenefits: List<AdditionalBenefit>

    /**
     * Has only the shared fields plus type; since type is not declared on the parent, it can be
     * read only after narrowing to a subtype.
     */
    data class Basic(
        override val id: Long,
        override val shopId: Long,
        override val designerId: Long,
        val type: MenuType,
        override val name: String,
        override val shopName: String,
        override val imageUrl: String,
        override val designerImageUrl: String,
        override val salePrice: Int,
        override val regularPrice: Int,
        override val discountRate: Int,
        override val menuOptions: List<ServiceDetail>,
        override val additionalBenefits: List<AdditionalBenefit>
    ): MenuEntry2()

    /**
     * Same shape as Basic plus extraChargeOptions, which take part in equals, hashCode and copy
     * like every other constructor property.
     */
    data class Reservation2(
        override val id: Long,
        override val shopId: Long,
        override val designerId: Long,
        val type: MenuType,
        override val name: String,
        override val shopName: String,
        override val imageUrl: String,
        override val designerImageUrl: String,
        override val salePrice: Int,
        override val regularPrice: Int,
        override val discountRate: Int,
        override val menuOptions: List<ServiceDetail>,
        override val additionalBenefits: List<AdditionalBenefit>,
        val extraChargeOptions: List<ExtraChargeOption>
    ): MenuEntry2()

    /**
     * Adds designer, shop-image, favorite and count data, so changing favorite or favoriteCount
     * means building a new instance, for example with copy(favorite = true).
     */
    data class Exhibition(
        override val id: Long,
        override val shopId: Long,
        override val designerId: Long,
        val type: MenuType,
        override val name: String,
        override val shopName: String,
        override val imageUrl: String,
        override val designerImageUrl: String,
        override val salePrice: Int,
        override val regularPrice: Int,
        override val discountRate: Int,
        override val menuOptions: List<ServiceDetail>,
        override val additionalBenefits: List<AdditionalBenefit>,
        val designerName: String,
        val shopImageUrl: String,
        val favorite: Boolean,
        val favoriteCount: Long,
        val reviewCount: Long
    ): MenuEntry2()

    /**
     * Adds the active flag on top of the shared fields and type.
     */
    data class Favorite(
        override val id: Long,
        override val shopId: Long,
        override val designerId: Long,
        val type: MenuType,
        override val name: String,
        override val shopName: String,
        override val imageUrl: String,
        override val designerImageUrl: String,
        override val salePrice: Int,
        override val regularPrice: Int,
        override val discountRate: Int,
        override val menuOptions: List<ServiceDetail>,
        override val additionalBenefits: List<AdditionalBenefit>,
        val active: Boolean
    ): MenuEntry2()
}
