/*
 * Converts network response objects for shops, stylers, products, coupons and YouTube data into
 * app model objects through Kotlin extension functions. Public list and wrapper functions send
 * each element through a private single-item converter. The category converters call the product
 * list converters, which in turn build option and benefit lists for each product. Many nullable
 * fields become empty strings, zero or empty lists, and string codes are matched against enum
 * constant names with an UNKNOWN or default fallback. The functions keep no shared state and can
 * be called in any order.
 */
package com.kakao.beauty.data.repository.taldanor.mapper

import com.kakao.beauty.data.api.response.taldanor.CouponIssueResponse
import com.kakao.beauty.data.api.response.taldanor.CouponTypeDetailResponse
import com.kakao.beauty.data.api.response.taldanor.CouponTypeResponse
import com.kakao.beauty.data.api.response.taldanor.ProductCategoryResponse
import com.kakao.beauty.data.api.response.taldanor.ProductResponse
import com.kakao.beauty.data.api.response.taldanor.ProductType
import com.kakao.beauty.data.api.response.taldanor.QuickReservationStylerResponse
import com.kakao.beauty.data.api.response.taldanor.RepresentativeResponse
import com.kakao.beauty.data.api.response.taldanor.RepresentativeStylerResponse
import com.kakao.beauty.data.api.response.taldanor.ShopDetailResponse
import com.kakao.beauty.data.api.response.taldanor.StylerResponse
import com.kakao.beauty.data.api.response.taldanor.YoutubeResponse
import com.kakao.beauty.data.api.response.taldanor.YoutubeVideoResponse
import com.kakao.beauty.model.taldanor.AdditionalBenefit
import com.kakao.beauty.model.taldanor.Coupon
import com.kakao.beauty.model.taldanor.Designer
import com.kakao.beauty.model.taldanor.MenuType
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.model.taldanor.StylerGender
import app.model2.DesignerSummary
import app.model2.MenuContents
import app.model2.MenuEntry2
import app.model2.OperatingDay
import app.model2.RegisterCoupon
import app.model2.RepresentativeDesignerList
import app.model2.RepresentativeMenuInfo
import app.model2.ServiceDetail
import app.model2.ShopDetail
import app.model2.YoutubeChannel
import app.model2.YoutubeVideo
import java.util.Locale

/**
 * Trims the announcement and intro texts, drops blank thumbnail URLs and maps a null operating-day
 * list to an empty one. The serviceType string must equal a ServiceType constant name exactly,
 * case included, or the result is ServiceType.UNKNOWN. A null totalDiscountAmount becomes a
 * couponTotalPrice of 0.
 */
fun ShopDetailResponse.toShopDetail(): ShopDetail {
    return ShopDetail(
        announcementContents = announcementContents?.trim() ?: "",
        announcementTitle = announcementTitle?.trim() ?: "",
        bestShop = bestShop,
        bestShopImageUrl = bestShopBannerImageUrl ?: "",
        branchName = branchName ?: "",
        businessHours = businessHours,
        businessStatus = businessStatus,
        operatingDays = (operatingDays ?: emptyList()).map { responseDay ->
            OperatingDay(
                dayOfWeek = responseDay.dayOfWeek,
                startTime = responseDay.startTime,
                endTime = responseDay.endTime,
                closed = responseDay.closed,
                closedNotice = responseDay.closedNotice ?: ""
            )
        },
        additionalInfos = detaileds,
        favorite = favorite,
        favoriteCount = favoriteCount,
        fullName = fullName,
        id = id,
        representativeImageUrl = imageUrl,
        thumbnailImageUrls = imageUrls.filter { it.isNotBlank() },
        simpleLocation = SimpleLocation(
            longitude = longitude,
            latitude = latitude
        ),
        locationDescription = locationDescription,
        name = name,
        regularHoliday = regularHoliday ?: "",
        regionAddress = regionAddress ?: "",
        reviewCount = reviewCount,
        reviewTotalPoint = reviewTotalPoint,
        safeNumber = safeNumber,
        serviceType = ServiceType.values().firstOrNull { it.name == serviceType } ?: ServiceType.UNKNOWN,
        shopIntro = shopIntro?.trim() ?: "",
        storeLink = storeLink,
        couponTotalPrice = totalDiscountAmount ?: 0
    )
}

/**
 * totalCount is copied as sent rather than counted from the converted list, so it can differ from
 * the number of designers returned.
 */
fun RepresentativeStylerResponse.toRepresentativeStylers(): RepresentativeDesignerList {
    return RepresentativeDesignerList(
        totalCount = this.totalCount,
        designers = this.stylerResponses.toDesigners()
    )
}

/**
 * The response's productName becomes the model's menuName, and the other two fields are copied
 * unchanged.
 */
private fun RepresentativeResponse.toRepresentativeProduct(): RepresentativeMenuInfo {
    return RepresentativeMenuInfo(
        price = price,
        productCategoryName = productCategoryName,
        menuName = productName
    )
}

/**
 * Benefits are added in a fixed order (TIME_SALE, COUPON, GIFT), and COUPON appears at most once.
 * For example, hasCoupon null with couponPrice 0 adds no coupon, while hasCoupon null with
 * couponPrice 1000 adds COUPON.
 */
private fun ProductResponse.toAdditionalBenefits(): List<AdditionalBenefit> {
    val benefits = mutableListOf<AdditionalBenefit>()
    if (this.timeSale) {
        benefits.add(AdditionalBenefit.TIME_SALE)
    }
    // A null hasCoupon counts as false, so couponPrice decides in that case, and a null
    // couponPrice also counts as no coupon.
    if (this.hasCoupon ?: false) {
        benefits.add(AdditionalBenefit.COUPON)
    } else if (this.couponPrice?.let { it > 0 } ?: false) {
        benefits.add(AdditionalBenefit.COUPON)
    }
    if (this.hasGift) {
        benefits.add(AdditionalBenefit.GIFT)
    }
    return benefits
}

/**
 * A null designated becomes true, and displayLevel falls back to shortDisplayLevel. isActive, type
 * and unavailableType are fixed for every designer from this mapper. A null gender, or one that
 * matches no StylerGender name, becomes IN_PRIVATE.
 */
private fun StylerResponse.toDesigner(): Designer {
    return Designer(
        id = this.id,
        designated = this.designated ?: true,
        award = this.award,
        careerYear = this.careerYear,
        displayLevel = this.displayLevel ?: this.shortDisplayLevel,
        favoriteCount = this.favoriteCount,
        nickName = this.nickName,
        imageUrl = this.photoUrl ?: "",
        reviewCount = this.reviewCount,
        shortIntro = this.shortIntro ?: "",
        isActive = true,
        shopId = this.shopId,
        awardBadgeImageUrl = this.awardBadgeUrl ?: "",
        type = Designer.Type.SHOP,
        unavailableType = Designer.UnavailableType.NONE,
        stylerGender = this.gender?.let { gender ->
            StylerGender.values().firstOrNull { it.name == gender }
        } ?: StylerGender.IN_PRIVATE
    )
}

/**
 * Yields at most two entries: a CutDetail when cutPriceOption has non-whitespace text, then
 * EmptyDetail when hasExtra is set. Both missing gives an empty list.
 */
private fun ProductResponse.toProductOptions(): List<ServiceDetail> {
    val options = mutableListOf<ServiceDetail>()
    this.cutPriceOption?.takeIf { it.isNotBlank() }?.let {
        options.add(ServiceDetail.CutDetail(it))
    }
    if (this.hasExtra) {
        options.add(ServiceDetail.EmptyDetail)
    }
    return options
}

private fun ProductResponse.toProductSummary(): MenuEntry2 {
    // A non-empty description replaces the computed options with one CutDetail holding that text.
    // The entry's shopName is always set to "".
    val option = if (this.description.isNullOrEmpty()) {
        toProductOptions()
    } else {
        listOf(ServiceDetail.CutDetail(this.description ?: ""))
    }
    // Basic entries carry designerId 0L because they are not tied to a styler, unlike the
    // Reservation2 entries built by toProductWithDesigner.
    return MenuEntry2.Basic(
        id = this.id,
        shopId = this.shopId,
        designerId = 0L,
        type = this.toMenuType(),
        name = this.name,
        shopName = "",
        imageUrl = this.imageUrl ?: "",
        designerImageUrl = this.stylerImageUrl ?: "",
        salePrice = this.salesPrice,
        regularPrice = this.normalPrice,
        discountRate = this.discountRate,
        menuOptions = option,
        additionalBenefits = this.toAdditionalBenefits()
    )
}

/**
 * A category name with no matching ProductCategory constant becomes UNKNOWN, and
 * toProductCategoryGroups then drops that group.
 */
private fun ProductCategoryResponse.toProductCategoryGroup(): MenuContents {
    return MenuContents(
        category = ProductCategory.values().firstOrNull { it.name == this.category } ?: ProductCategory.UNKNOWN,
        categoryName = this.categoryName,
        menus = this.products.toProductSummaries()
    )
}

private fun CouponTypeDetailResponse.toCoupon(): Coupon {
    // Upper-casing with Locale.US makes the rule-type match ignore case while staying independent
    // of the device locale. For example, "abc" becomes "ABC" before it is compared with the
    // Coupon.Type names.
    val ruleType = this.exclusiveRuleType.toUpperCase(Locale.US)
    // couponTypeId is fixed at -1L, status at BEFORE_USE and appLink at "". serviceType here is
    // matched case-sensitively, unlike the rule type.
    return Coupon(
        id = this.id,
        couponTypeId = -1L,
        type = Coupon.Type.values().firstOrNull { it.name == ruleType } ?: Coupon.Type.UNKNOWN,
        name = this.name,
        status = Coupon.Status.BEFORE_USE,
        serviceType = ServiceType.values().firstOrNull { it.name == this.serviceType } ?: ServiceType.UNKNOWN,
        discountAmount = this.discountAmount,
        mustPayAmount = this.mustPayAmount,
        endDateTimeOfValidity = this.expiredDate,
        appLink = ""
    )
}

/**
 * Copies the three fields unchanged, so the success flag comes straight from the server.
 */
fun CouponIssueResponse.toCouponIssue(): RegisterCoupon {
    return RegisterCoupon(
        name = this.couponName,
        discountAmount = this.discountAmount,
        success = this.success
    )
}

/**
 * The name joins name and the trimmed displayLevel with a space, then trims the result. For
 * example, "Stylist" with " Senior " gives "Stylist Senior", and with a null level gives "Stylist"
 * with no trailing space. A null review average or count becomes 0.
 */
private fun QuickReservationStylerResponse.toQuickReservationStylerItem(): DesignerSummary.ReservationSummary {
    val stylerResponse = this
    return DesignerSummary.ReservationSummary(
        id = stylerResponse.stylerId,
        name = (stylerResponse.name + " " + (stylerResponse.displayLevel?.trim() ?: "")).trim(),
        imageUrl = stylerResponse.thumbnailImageUrl,
        shopId = stylerResponse.shopId,
        careerYears = stylerResponse.careerYears,
        description = stylerResponse.description,
        rating = stylerResponse.review.average ?: 0.0F,
        reviewCount = stylerResponse.review.count ?: 0,
        reservationAvailable = stylerResponse.reservationAvailable
    )
}

/**
 * Groups keep their input order. Groups whose category resolves to UNKNOWN are removed after
 * conversion, so their products are still converted first.
 */
fun List<ProductCategoryResponse>.toProductCategoryGroups(): List<MenuContents> {
    return this.map {
        it.toProductCategoryGroup()
    }.filter {
        it.category != ProductCategory.UNKNOWN
    }
}

/**
 * Keeps the input order, and an empty list gives an empty list.
 */
fun List<StylerResponse>.toDesigners(): List<Designer> {
    return this.map { it.toDesigner() }
}

fun List<RepresentativeResponse>.toRepresentativeProducts(): List<RepresentativeMenuInfo> {
    return map { it.toRepresentativeProduct() }
}

fun List<ProductResponse>.toProductSummaries(): List<MenuEntry2> {
    return this.map {
        it.toProductSummary()
    }
}

fun List<QuickReservationStylerResponse>.toQuickReservationStylerItems(): List<DesignerSummary.ReservationSummary> {
    return this.map {
        it.toQuickReservationStylerItem()
    }
}

/**
 * Matches categories the same way as toProductCategoryGroup, but passes stylerId down so every
 * product becomes a Reservation2 entry.
 */
private fun ProductCategoryResponse.toProductCategoryGroupWithDesigner(stylerId: Long): MenuContents {
    return MenuContents(
        category = ProductCategory.values().firstOrNull { it.name == this.category } ?: ProductCategory.UNKNOWN,
        categoryName = this.categoryName,
        menus = this.products.toProductsWithDesigner(stylerId)
    )
}

/**
 * Differs from toProductSummary in three ways. designerId is the given stylerId, menuOptions
 * always come from toProductOptions with any description ignored, and extraChargeOptions come from
 * lengthOptions, empty when that is null.
 */
private fun ProductResponse.toProductWithDesigner(stylerId: Long): MenuEntry2 {
    return MenuEntry2.Reservation2(
        id = this.id,
        shopId = this.shopId,
        designerId = stylerId,
        type = this.toMenuType(),
        name = this.name,
        shopName = "",
        imageUrl = this.imageUrl ?: "",
        designerImageUrl = this.stylerImageUrl ?: "",
        salePrice = this.salesPrice,
        regularPrice = this.normalPrice,
        discountRate = this.discountRate,
        menuOptions = this.toProductOptions(),
        additionalBenefits = this.toAdditionalBenefits(),
        extraChargeOptions = this.lengthOptions?.toExtraChargeOptions() ?: emptyList()
    )
}

/**
 * The same stylerId is applied to every product in every kept category, and UNKNOWN categories are
 * dropped as in toProductCategoryGroups.
 */
fun List<ProductCategoryResponse>.toProductCategoryGroupsWithDesigner(stylerId: Long): List<MenuContents> {
    return this.map {
        it.toProductCategoryGroupWithDesigner(stylerId)
    }.filter {
        it.category != ProductCategory.UNKNOWN
    }
}

/**
 * Passes one stylerId to every product, and the products keep their input order.
 */
fun List<ProductResponse>.toProductsWithDesigner(stylerId: Long): List<MenuEntry2> {
    return this.map {
        it.toProductWithDesigner(stylerId)
    }
}

/**
 * Converts only the couponTypes list through toCouponList, and keeps no other data from the
 * wrapper.
 */
fun CouponTypeResponse.toCoupons(): List<Coupon> {
    return this.couponTypes.toCouponList()
}

/**
 * Null thumbnails, title and url become "", and a null video list becomes empty. subscriberCount
 * is copied as given.
 */
fun YoutubeResponse.toYoutubeInfo(): YoutubeChannel {
    return YoutubeChannel(
        subscriberCount = this.subscriberCount,
        thumbnails = this.thumbnails ?: "",
        title = this.title ?: "",
        url = this.url ?: "",
        videos = this.videos?.toYoutubeVideos() ?: emptyList()
    )
}

/**
 * A direct field-by-field copy with no defaults or trimming.
 */
private fun YoutubeVideoResponse.toYoutubeVideo(): YoutubeVideo {
    return YoutubeVideo(
        duration = this.duration,
        publishedDate = this.publishedDate,
        thumbnails = this.thumbnails,
        title = this.title,
        url = this.url,
        viewCount = this.viewCount
    )
}

fun List<YoutubeVideoResponse>.toYoutubeVideos(): List<YoutubeVideo> {
    return this.map { it.toYoutubeVideo() }
}

/**
 * A null productType, or one matching no ProductType name, gives MenuType.Unknown. Only LEVEL and
 * STYLER map to specific menu types, and any other matched constant also falls to Unknown.
 */
private fun ProductResponse.toMenuType(): MenuType {
    val type = this.productType?.let { productType ->
        ProductType.values().firstOrNull { it.name == productType }
    }
    return when (type) {
        ProductType.LEVEL -> MenuType.Normal
        ProductType.STYLER -> MenuType.Designer
        else -> MenuType.Unknown
    }
}

/*
*   Extension functions for List
* */

fun List<CouponTypeDetailResponse>.toCouponList(): List<Coupon> {
    // Converts each coupon type detail on its own and keeps the input order, so an empty list
    // gives no coupons.
    return this.map { it.toCoupon() }
}
