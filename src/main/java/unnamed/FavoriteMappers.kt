/*
 * Turns favorite-list API responses for stylers, shops, products, magazines and styles into domain
 * models. Each list function maps element by element through a single-item converter, keeping
 * order and size. The shop and product converters fill derived fields through private helpers:
 * benefit flags become ordered AdditionalBenefit lists, the best-shop flag decides both the badge
 * and its URL, and the representative cut price decides both the category and the price. Nullable
 * image, location and badge strings default to empty text.
 */
package unnamed

import com.kakao.beauty.data.api.response.taldanor.FavoriteMagazineResponse
import com.kakao.beauty.data.api.response.taldanor.FavoriteProductResponse
import com.kakao.beauty.data.api.response.taldanor.FavoriteShopResponse
import com.kakao.beauty.data.api.response.taldanor.FavoriteStyleResponse
import com.kakao.beauty.data.api.response.taldanor.FavoriteStylerResponse
import com.kakao.beauty.model.taldanor.AdditionalBenefit
import com.kakao.beauty.model.taldanor.Designer
import com.kakao.beauty.model.taldanor.Magazine
import com.kakao.beauty.model.taldanor.MenuType
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.Shop
import com.kakao.beauty.model.taldanor.StylerGender
import app.model2.MenuEntry2
import app.model2.ServiceDetail
import app.model2.LanveMex
import java.util.Locale

/**
 * Every favorite styler maps to the MY type with designated = true; isActive carries the
 * response's own active flag. award is true only when the award badge URL is non-blank. An
 * unrecognised or null gender falls back to IN_PRIVATE.
 */
fun FavoriteStylerResponse.toDesigner(): Designer =
    Designer(
        id = stylerId,
        designated = true,
        award = this.awardBadgeUrl.isNullOrBlank().not(),
        careerYear = 0,
        displayLevel = displayLevel,
        favoriteCount = favoriteCount,
        nickName = nickName,
        imageUrl = imageUrl,
        reviewCount = reviewCount,
        shortIntro = shortIntro,
        isActive = active,
        shopId = shopId,
        awardBadgeImageUrl = awardBadgeUrl ?: "",
        type = Designer.Type.MY,
        unavailableType = this.toUnavailableType(),
        stylerGender = StylerGender.values().firstOrNull { it.name == gender } ?: StylerGender.IN_PRIVATE
    )

/**
 * Maps each favorite styler in order, so the result has the same size as the input.
 */
fun List<FavoriteStylerResponse>.toDesigners(): List<Designer> {
    return this.map { it.toDesigner() }
}

/**
 * toProductCategory runs first so that one result feeds both the category field and cutPriceFor.
 * For example, representativeCutPrice 15000 gives CUT with price 15000. A null or 0 price gives a
 * null category, which becomes UNKNOWN with price 0.
 */
fun FavoriteShopResponse.toShop(serviceType: ServiceType): Shop {
    val category = this.toProductCategory()
    return Shop.Favorite(
        id = shopId,
        name = name,
        imageUrl = imageUrl ?: "",
        reviewCount = reviewCount,
        reviewPoint = reviewTotalPoint,
        serviceType = serviceType,
        locationDescription = this.locationDescription ?: "",
        representativeProductCategory = category ?: ProductCategory.UNKNOWN,
        representativeProductPrice = this.cutPriceFor(category) ?: 0,
        badge = this.toBadge(),
        badgeImageUrl = this.bestBadgeUrl(),
        benefits = this.shopBenefits(),
        active = active
    )
}

/**
 * Every shop in the list gets the same serviceType that the caller passes in.
 */
fun List<FavoriteShopResponse>.toShops(serviceType: ServiceType): List<Shop> {
    return this.map { it.toShop(serviceType) }
}

/**
 * Products always get MenuType.Normal, designerId 0L and an empty designer image. discountRate is
 * narrowed to Int with toInt.
 */
fun FavoriteProductResponse.toProduct(): MenuEntry2 =
    MenuEntry2.Favorite(
        id = productId,
        shopId = shopId,
        designerId = 0L,
        type = MenuType.Normal,
        name = productName,
        shopName = shopName,
        imageUrl = productPhotoUrl ?: "",
        designerImageUrl = "",
        salePrice = salesPrice,
        regularPrice = normalPrice,
        discountRate = discountRate.toInt(),
        menuOptions = productOptions(),
        additionalBenefits = productBenefits(),
        active = active
    )

fun List<FavoriteProductResponse>.toProducts(): List<MenuEntry2> = this.map { it.toProduct() }

/**
 * title joins title1 and title2 with one space after dropping blank parts, so "A" and "" give "A",
 * and two blanks give "". photoUrl serves as both the full and the thumbnail image, title3 becomes
 * the description, and appLinkUri is left empty.
 */
fun FavoriteMagazineResponse.toMagazine(): Magazine =
    Magazine(
        id = magazineId,
        appLinkUri = "",
        imageUrl = photoUrl,
        thumbnailImageUrl = photoUrl,
        title = listOf(this.title1, this.title2).filterNot { it.isBlank() }.joinToString(" "),
        description = title3,
        active = active
    )

fun List<FavoriteMagazineResponse>.toMagazines(): List<Magazine> = this.map { it.toMagazine() }

/**
 * hideType is upper-cased with Locale.US, so matching ignores case. "styler" maps to DESIGNER, and
 * a null or unknown value maps to NONE.
 */
private fun FavoriteStylerResponse.toUnavailableType(): Designer.UnavailableType =
    when (this.hideType?.uppercase(Locale.US)) {
        "SHOP" -> Designer.UnavailableType.SHOP
        "STYLER" -> Designer.UnavailableType.DESIGNER
        else -> Designer.UnavailableType.NONE
    }

/**
 * The order is fixed with TIME_SALE before COUPON, and the list is empty when neither flag is set.
 */
private fun FavoriteShopResponse.shopBenefits(): List<AdditionalBenefit> {
    val benefits = mutableListOf<AdditionalBenefit>()
    if (timeSale) {
        benefits.add(AdditionalBenefit.TIME_SALE)
    }
    if (coupon) {
        benefits.add(AdditionalBenefit.COUPON)
    }
    return benefits
}

/**
 * Each flag is compared with == true, so a null flag is treated like false. The order is
 * TIME_SALE, COUPON, then GIFT.
 */
private fun FavoriteProductResponse.productBenefits(): List<AdditionalBenefit> {
    val benefits = mutableListOf<AdditionalBenefit>()
    if (timeSale == true) {
        benefits.add(AdditionalBenefit.TIME_SALE)
    }
    if (coupon == true) {
        benefits.add(AdditionalBenefit.COUPON)
    }
    if (gift == true) {
        benefits.add(AdditionalBenefit.GIFT)
    }
    return benefits
}

/**
 * A non-blank cutPriceOption becomes a CutDetail carrying that text, and hasExtra then appends
 * EmptyDetail. The result has at most two options, with the cut option first.
 */
private fun FavoriteProductResponse.productOptions(): List<ServiceDetail> {
    val options = mutableListOf<ServiceDetail>()
    if (!cutPriceOption.isNullOrBlank()) {
        options.add(ServiceDetail.CutDetail(cutPriceOption.orEmpty()))
    }
    if (hasExtra) {
        options.add(ServiceDetail.EmptyDetail)
    }
    return options
}

private fun FavoriteShopResponse.toBadge(): Shop.Badge {
    return if (bestShop) {
        Shop.Badge.Best
    } else {
        Shop.Badge.None
    }
}

/**
 * Only best shops expose a badge URL. A non-best shop yields empty text even when the response has
 * a URL, and a best shop with a null URL also yields empty text.
 */
private fun FavoriteShopResponse.bestBadgeUrl(): String {
    return if (bestShop) {
        bestBadgeImageUrl ?: ""
    } else {
        ""
    }
}

/**
 * CUT is the only category this derives. A positive representativeCutPrice selects it, while null,
 * zero or a negative price returns null.
 */
private fun FavoriteShopResponse.toProductCategory(): ProductCategory? {
    return if ((representativeCutPrice ?: 0) > 0) {
        ProductCategory.CUT
    } else {
        null
    }
}

/**
 * A price is returned only for CUT. Any other category, null included, gives null, which toShop
 * replaces with 0.
 */
private fun FavoriteShopResponse.cutPriceFor(category: ProductCategory?): Int? {
    return when (category) {
        ProductCategory.CUT -> representativeCutPrice?.toInt() ?: 0
        else -> null
    }
}

/**
 * Favorites are liked by definition, so isFavorite is always true. A missing stylerId becomes 0L.
 */
fun FavoriteStyleResponse.toStyle(): LanveMex =
        LanveMex(styleId, styleImageUrl, styleThumbImageUrl, isFavorite = true, shopId = shopId, designerId = (stylerId ?: 0L))

fun List<FavoriteStyleResponse>.toStyles(): List<LanveMex> = this.map { it.toStyle() }
