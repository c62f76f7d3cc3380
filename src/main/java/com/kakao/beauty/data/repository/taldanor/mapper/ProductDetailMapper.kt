/*
 * Converts a product-detail response into a MenuDetail, replacing absent fields with defaults such
 * as empty text, 0 or -1. toProduct is the public entry point and hands option, menu-type,
 * license, deal and additional-info assembly to private helpers, each of which reads only the
 * receiving response. Product type, category, service type and nail category strings are matched
 * exactly against enum constant names. Unmatched or null values fall back to UNKNOWN or Unknown,
 * except nail categories, which are dropped.
 */
package com.kakao.beauty.data.repository.taldanor.mapper

import com.kakao.beauty.data.api.response.taldanor.ProductDetailResponse
import com.kakao.beauty.data.api.response.taldanor.ProductType
import com.kakao.beauty.model.taldanor.MenuType
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ServiceType
import app.model2.Deal
import app.model2.MenuAdditionalInfo
import app.model2.MenuDetail
import app.model2.ServiceDetail
import app.model2.ShopLicense

fun ProductDetailResponse.toProduct(): MenuDetail {
    // Built here but never read.
    val countParams = LinkedHashMap<String, String>().apply {
        put("review_count", this@toProduct.reviewCount.toString())
        put("favorite_count", this@toProduct.favoriteCount.toString())
        put("product_tags", this@toProduct.tagText.toString())
    }
    // The id and salePrice default to -1, while regularPrice defaults to 0. imageUrl is the first
    // non-blank URL, so [" ", "a.jpg"] gives "a.jpg". designerName joins nickname and level with a
    // space and then trims, so a missing level leaves only the nickname.
    return MenuDetail(
        id = this.id ?: -1L,
        type = this.toMenuType(),
        name = this.name ?: "",
        imageUrl = this.imageUrls?.filter { !it.isBlank() }?.getOrNull(0) ?: "",
        salePrice = this.salesPrice ?: -1,
        regularPrice = this.normalPrice ?: 0,
        discountRate = this.discountRate ?: 0,
        menuOptions = this.buildOptions(),
        imageUrls = this.imageUrls?.filter { !it.isBlank() } ?: emptyList(),
        shopId = this.shopId ?: 0L,
        category = this.productCategory?.let { category -> ProductCategory.values().firstOrNull { it.name == category } } ?: ProductCategory.UNKNOWN,
        serviceType = this.serviceType?.let { serviceType -> ServiceType.values().firstOrNull { it.name == serviceType } } ?: ServiceType.UNKNOWN,
        favorite = this.favorite ?: false,
        favoriteCount = this.favoriteCount?.toInt() ?: 0,
        reviewCount = this.reviewCount ?: 0,
        shopName = this.shopFullName ?: "",
        shopThumbnailUrl = this.shopMainPhotoUrl ?: "",
        designerId = this.styler?.id ?: 0L,
        designerName = ((this.styler?.nickName ?: "") + " " + (this.styler?.displayLevel ?: "")).trim(),
        designerThumbnailUrl = this.styler?.photoUrl ?: "",
        shopLicense = this.buildShopLicense(),
        shareLink = this.shareLink ?: "",
        couponTotalPrice = this.totalDiscountAmount ?: 0,
        benefits = this.buildEvents(),
        extraChargeOptions = this.lengthOptions?.toExtraChargeOptions() ?: emptyList(),
        menuAdditionalInfo = this.buildDetailInfo(),
    )
}

/**
 * Adds one entry for each non-blank option text in a fixed order: cut, nail, then esthetic,
 * followed by EmptyDetail when hasExtra is true (null counts as false). For example, a blank cut,
 * nail "French" and hasExtra true gives [NailDetail, EmptyDetail].
 */
private fun ProductDetailResponse.buildOptions(): List<ServiceDetail> =
    ArrayList<ServiceDetail>().apply {
        this@buildOptions.cutPriceOption?.takeIf { it.isNotBlank() }?.let { detail -> add(ServiceDetail.CutDetail(detail)) }
        this@buildOptions.nailOption?.takeIf { it.isNotBlank() }?.let { detail -> add(ServiceDetail.NailDetail(detail)) }
        this@buildOptions.treatmentAreaText?.takeIf { it.isNotBlank() }?.let { detail -> add(ServiceDetail.EstheticDetail(detail)) }
        if (this@buildOptions.hasExtra == true) add(ServiceDetail.EmptyDetail)
    }

/**
 * The match is exact and case-sensitive: LEVEL maps to Normal, STYLER maps to Designer, and any
 * other or null value maps to Unknown.
 */
private fun ProductDetailResponse.toMenuType(): MenuType = when (this.productType?.let { type -> ProductType.values().firstOrNull { it.name == type } }) {
    ProductType.LEVEL -> MenuType.Normal
    ProductType.STYLER -> MenuType.Designer
    else -> MenuType.Unknown
}

/**
 * Every license field falls back to an empty string, so a ShopLicense is built even when all shop
 * fields are null.
 */
private fun ProductDetailResponse.buildShopLicense(): ShopLicense = ShopLicense(
    businessName = this.shopLicenseName ?: "",
    businessRegistrationNumber = this.shopBusinessRegistrationNumber ?: "",
    businessCategory = this.shopLicenseBusinessCategory ?: "",
    openingDate = this.shopLicensePublishedDate ?: "",
    certificationName = this.shopLicenseCertificationName ?: "",
    certificationInstitution = this.shopLicenseInstitution ?: "",
    mailOrderNumber = this.shopMailOrderSalesNumber ?: "",
    taxName = this.shopNameForTax ?: "",
    ownerName = this.shopOwnerName ?: "",
    phoneNumber = this.shopContactPhoneNumber ?: "",
    shopAddress = this.shopRoadAddress ?: "",
)

/**
 * Deals are listed in the order credit card, time sale, periodic gift. The card event is skipped
 * when blank, and the gift uses empty strings for missing text and URLs.
 */
private fun ProductDetailResponse.buildEvents(): List<Deal> = mutableListOf<Deal>().apply {
    this@buildEvents.creditCardEvent?.takeUnless { it.isBlank() }?.let { event -> add(Deal.CreditCard(event)) }
    this@buildEvents.timeSale?.let { timeSale -> add(Deal.TimeSale(timeSale.diffDiscountRate, timeSale.schedule, timeSale.startTime, timeSale.lastTime)) }
    this@buildEvents.periodicEvent?.let { periodicEvent ->
        add(Deal.Gift(periodicEvent.eventText ?: "", periodicEvent.displayBannerUrl ?: "", periodicEvent.appLinkUrl ?: ""))
    }
}

/**
 * requiredMinutes prefers displayRequiredMinutes, then requiredMinutes, then 0. Nail category
 * names that match no ProductCategory are filtered out rather than kept as UNKNOWN.
 */
private fun ProductDetailResponse.buildDetailInfo(): MenuAdditionalInfo = MenuAdditionalInfo(
    requiredMinutes = this.displayRequiredMinutes ?: this.requiredMinutes ?: 0,
    target = this.genderText ?: "",
    description = this.description?.trim()?.toString() ?: "",
    tags = this.tagText ?: "",
    nailTags = this.nailCategories
        ?.map { category -> ProductCategory.values().firstOrNull { it.name == category } ?: ProductCategory.UNKNOWN }
        ?.filter { it != ProductCategory.UNKNOWN }
        ?: emptyList(),
    additionalBenefit = this.benefit ?: "",
    treatmentBrand = this.treatmentBrand ?: "",
    shampooOption = this.shampooOption ?: ""
)
