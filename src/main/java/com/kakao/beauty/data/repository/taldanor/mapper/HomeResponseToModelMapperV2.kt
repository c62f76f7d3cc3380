/*
 * Converts home-screen API response objects into app model objects for banners, quick buttons,
 * promo cards, shop groups, style groups, menus and notices. Public extension functions are the
 * entry points, and they hand each element to private converters. A home card goes through
 * toCardItem, which picks a converter by the card's type string, and toHomeCard falls back to a
 * plain message when no card item comes back. All shops are built by toShop, which adds tracking
 * props. Remaining-time values are measured against a server time by parsing strings with one
 * shared formatter under a lock.
 */
package com.kakao.beauty.data.repository.taldanor.mapper

import app.model2.HomeBanner
import app.model2.HomePushNotification
import app.model2.LocationShop
import app.model2.MyPageItem
import app.model2.Notice
import app.model2.PopularShops
import app.model2.PromoMessage
import app.model2.QuickButton
import app.model2.RecommendMenu
import app.model2.RecommendedShops
import app.model2.RecommendedStyle
import app.model2.RecommendedStyleTag
import app.model2.RecommendedStylesV2
import com.kakao.beauty.data.api.response.taldanor.HomeCardCouponResponse
import com.kakao.beauty.data.api.response.taldanor.HomeCardReservationResponse
import com.kakao.beauty.data.api.response.taldanor.HomeCardResponse
import com.kakao.beauty.data.api.response.taldanor.HomeCardResponseType
import com.kakao.beauty.data.api.response.taldanor.HomePushNotificationResponse
import com.kakao.beauty.data.api.response.taldanor.HomeQuickResponse
import com.kakao.beauty.data.api.response.taldanor.HomeRecommendMenuContainerResponse
import com.kakao.beauty.data.api.response.taldanor.HomeShopResponse
import com.kakao.beauty.data.api.response.taldanor.HomeTopBannerResponse
import com.kakao.beauty.data.api.response.taldanor.InterestProductResponse
import com.kakao.beauty.data.api.response.taldanor.LoyalStylerResponse
import com.kakao.beauty.data.api.response.taldanor.NoticeResponse
import com.kakao.beauty.data.api.response.taldanor.PopularShopResponse
import com.kakao.beauty.data.api.response.taldanor.RebookResponse
import com.kakao.beauty.data.api.response.taldanor.RecommendMenuResponse
import com.kakao.beauty.data.api.response.taldanor.RecommendStyleResponseV2
import com.kakao.beauty.data.api.response.taldanor.RecommendStylesResponseV2
import com.kakao.beauty.data.api.response.taldanor.RecommendedStyleTagResponse
import com.kakao.beauty.model.taldanor.HairLength
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.Shop
import com.kakao.beauty.model.taldanor.StyleRecommendCategory
import com.kakao.beauty.util.daysBetween
import com.kakao.beauty.util.millisBetween
import com.kakao.beauty.util.parseDate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shared by dayDiff and positiveDayDiff, which lock on it before parsing because SimpleDateFormat
 * is not thread-safe. The pattern has no zone field, so strings are read in the default time zone.
 */
private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.KOREA)

private fun toCouponCard(dto: HomeCardCouponResponse) = MyPageItem.Coupon2(
    name = dto.couponName,
    discountAmount = dto.discountAmount,
    appLinkUrl = dto.linkUrl
)

// 대기중 카드, D-day 카드
private fun toReservationCardWithDays(
    dto: HomeCardReservationResponse,
    serverDateTime: Date?,
    expiredDate: String
): MyPageItem.Reservation2 {
    // The type string is uppercased before matching, so case does not matter; an unmatched value
    // gives null, which never counts as NAIL.
    val serviceType = ServiceType.values().find { it.name == dto.serviceType.uppercase(Locale.US) }
    // The designer name is blank only when isStylerDesignated is exactly false or the type is
    // NAIL, so a null flag still shows the name. cardRefreshTimeMs skips parsing when expiredDate
    // is empty, because SimpleDateFormat.parse throws on text it cannot read.
    return MyPageItem.Reservation2(
        reservationId = dto.id,
        designerName = if (dto.isStylerDesignated == false || serviceType == ServiceType.NAIL) "" else "${dto.stylerNickName} ${dto.level}",
        shopName = dto.shopName,
        menuName = dto.productName,
        imageUrl = dto.imageUrl ?: "",
        treatmentDateTime = dto.treatmentDateTime,
        remainTimeMs = serverDateTime.positiveDayDiff(dto.treatmentDateTime),
        remainDays = serverDateTime.dayDiff(dto.treatmentDateTime),
        cardRefreshTimeMs = if (expiredDate.isEmpty()) 0L else serverDateTime.positiveDayDiff(expiredDate),
        designerId = dto.stylerId ?: 0L,
    )
}

private fun toLoyalStylerCard(
    dto: LoyalStylerResponse
) = MyPageItem.Designer2(
    designerId = dto.id,
    profilePictureUrl = dto.photoUrl,
    designerName = "${dto.nickName} ${dto.displayLevelName}",
    shopName = dto.shopName
)

/**
 * Every style gets the same fixed impression props, and the caller supplies the service type
 * rather than the response.
 */
private fun toRecommendStyle(dto: RecommendStyleResponseV2, serviceType: ServiceType): RecommendedStyle.RecommendedStyleV2 {
    return RecommendedStyle.RecommendedStyleV2(
        url = dto.imageUrl,
        styleId = dto.id,
        stylerId = dto.stylerId,
        shopId = dto.shopId,
        serviceType = serviceType,
        tags = dto.tags.map(::toStyleTag),
        customProps = hashMapOf("impression_provider" to "toros", "impression_type" to "vimp")
    )
}

private fun toRecommendStyles(dtos: List<RecommendStyleResponseV2>, serviceType: ServiceType) = dtos.map {
    toRecommendStyle(it, serviceType)
}

/**
 * Category and length must match the enum names exactly, with no case change, or they become
 * UNKNOWN.
 */
private fun toStyleTag(dto: RecommendedStyleTagResponse) = RecommendedStyleTag(
    category = ProductCategory.values().find { it.name == dto.category } ?: ProductCategory.UNKNOWN,
    length = HairLength.values().find { it.name == dto.length } ?: HairLength.UNKNOWN,
    text = dto.text
)

/**
 * Builds the card for the REVIEW type; it has no time fields, unlike the waiting and D-day card.
 */
private fun toReservationCard(
    dto: HomeCardReservationResponse
): MyPageItem.Review2 {
    val serviceType = ServiceType.values().find { it.name == dto.serviceType.uppercase(Locale.US) }
    // writable is the inverse of hasReview, so a review can only be written if none exists yet.
    return MyPageItem.Review2(
        reservationId = dto.id,
        designerId = dto.stylerId ?: 0L,
        designerName = if (dto.isStylerDesignated == false || serviceType == ServiceType.NAIL) "" else "${dto.stylerNickName} ${dto.level}",
        shopName = dto.shopName,
        menuName = dto.productName,
        imageUrl = dto.imageUrl ?: "",
        writable = !dto.hasReview
    )
}

private fun toInterestProductCard(dto: InterestProductResponse): MyPageItem.InterestMenu {
    // A null stylerId becomes 0, and unDesignated is true when either the styler name or the level
    // name is null.
    return MyPageItem.InterestMenu(
        id = dto.id,
        productId = dto.productId,
        shopId = dto.shopId,
        stylerId = dto.stylerId ?: 0,
        menuName = dto.productName,
        imageUrl = dto.imageUrl,
        designerName = "${dto.stylerName} ${dto.stylerLevelName}",
        shopName = dto.shopName,
        unDesignated = dto.stylerName == null || dto.stylerLevelName == null
    )
}

// 재예약 제안
private fun toRebookCard(dto: RebookResponse): MyPageItem.Menu2 {
    return MyPageItem.Menu2(
        menuId = dto.id,
        menuName = dto.productName,
        shopName = dto.shopName,
        imageUrl = dto.imageUrl ?: ""
    )
}

/**
 * Returns null when the type string matches no case or when the payload for the matched type is
 * null. For example, a D_DAY card with no reservationResponse gives null. A null expiredDate is
 * passed on as an empty string, which leaves cardRefreshTimeMs at 0.
 */
private fun toCardItem(dto: HomeCardResponse, serverDateTime: Date?): MyPageItem? {
    val type = HomeCardResponseType.values().find { it.name == dto.type.uppercase(Locale.US) }
    return when (type) {
        HomeCardResponseType.FIRST_VISIT -> dto.couponResponse?.let { toCouponCard(it) }
        HomeCardResponseType.QUICK_STYLER -> dto.loyalStyler?.let { toLoyalStylerCard(it) }
        HomeCardResponseType.WAITING,
        HomeCardResponseType.D_DAY -> dto.reservationResponse?.let { toReservationCardWithDays(it, serverDateTime, dto.expiredDate ?: "") }
        HomeCardResponseType.REVIEW -> dto.reservationResponse?.let { toReservationCard(it) }
        HomeCardResponseType.REBOOK -> dto.rebook?.let { toRebookCard(it) }
        HomeCardResponseType.INTEREST_PRODUCT -> dto.recentlyInterestProduct?.let { toInterestProductCard(it) }
        else -> null
    }
}

/**
 * A null card item gives PromoMessage.Default and any other item gives PromoMessage.Card. Both
 * carry the same two sentences, and a null link becomes an empty string.
 */
fun HomeCardResponse.toHomeCard(serverDateTime: Date?): PromoMessage {
    val cardItem = toCardItem(this, serverDateTime)
    val model = if (cardItem == null) PromoMessage.Default(
        firstSentence = this.text1,
        secondSentence = this.text2,
        appLinkUrl = this.linkUrl ?: ""
    ) else PromoMessage.Card(
        firstSentence = this.text1,
        secondSentence = this.text2,
        appLinkUrl = this.linkUrl ?: "",
        card = cardItem
    )
    return model
}

/**
 * Shops get no extra props here, so toShop adds only the hashtag entry and, when present, the duo
 * group id.
 */
fun PopularShopResponse.toPopularShopGroup(): PopularShops {
    return PopularShops(
        category = ProductCategory.values().find { it.name == this.category } ?: ProductCategory.UNKNOWN,
        categoryName = this.categoryName,
        shops = this.shops.map { toShop(it) },
        appLinkUri = this.moreUrl ?: "",
        tag = this.tag ?: ""
    )
}

/**
 * The caller's map is copied, so the entries added here never leak into the map shared by the
 * other shops in a region group. Categories ["a","b"] give shop_hashtags "#a,#b", and null
 * categories give an empty string. A non-blank branch name is appended after a space. A blank
 * location description falls back to the road address, then to an empty string.
 */
private fun toShop(dto: HomeShopResponse, customProps: Map<String, String> = emptyMap()): Shop.Simple {
    val customPropsMap = customProps.toMutableMap()
    if (!dto.duoGroupId.isNullOrBlank()) customPropsMap["duo_group_id"] = dto.duoGroupId!!
    customPropsMap["shop_hashtags"] = dto.categories.orEmpty().joinToString(",") { it.toShopHashtag() }
    return Shop.Simple(
        id = dto.id,
        name = if (dto.branchName.isNullOrBlank()) dto.name else "${dto.name} ${dto.branchName}".trim(),
        description = dto.description ?: "",
        imageUrl = dto.imageUrl ?: "",
        reviewCount = dto.reviewCount,
        reviewPoint = dto.reviewPoint,
        serviceType = dto.serviceType?.let { serviceType -> ServiceType.values().find { it.name == serviceType } } ?: ServiceType.UNKNOWN,
        locationDescription = if (dto.locationDescription.isNullOrBlank()) dto.roadAddress ?: "" else dto.locationDescription ?: "",
        tags = dto.categories ?: emptyList(),
        customProps = customPropsMap,
        products = dto.products?.toProductSummaries() ?: emptyList()
    )
}

private fun String.toShopHashtag() = "#$this"

fun PopularShopResponse.toRegionPopularShopGroup(
    regionGroupId: String
): PopularShops {
    val category = this.category
    val hasCategory = category.isNotBlank()
    // Built once and shared by every shop in the group. With category "Abc" it holds impression_id
    // "home_duo_shop_recommendation_abc", duo_group_category "abc" and the duo impression props. A
    // blank category leaves only region_group_id, and only if regionGroupId is not blank.
    val customProps = hashMapOf<String, String>().apply {
        if (regionGroupId.isNotBlank()) put("region_group_id", regionGroupId)
        if (hasCategory) put("impression_id", "home_duo_shop_recommendation_${category.lowercase(Locale.US)}")
        if (hasCategory) put("impression_provider", "duo")
        if (hasCategory) put("impression_type", "vimp")
        if (hasCategory) put("duo_group_category", category.lowercase(Locale.US))
    }

    return PopularShops(
        category = ProductCategory.values().find { it.name == category } ?: ProductCategory.UNKNOWN,
        categoryName = this.categoryName,
        shops = this.shops.map { toShop(it, customProps) },
        appLinkUri = this.moreUrl ?: "",
        tag = this.tag ?: ""
    )
}

fun List<PopularShopResponse>.toPopularShopGroups() = map { it.toPopularShopGroup() }
/**
 * Each group in the list receives the same region group id.
 */
fun List<PopularShopResponse>.toRegionPopularShopGroups(regionGroupId: String) = map { dto -> dto.toRegionPopularShopGroup(regionGroupId) }

// quick button
fun HomeQuickResponse.toQuick() = QuickButton(
    imageUrl = this.iconImage,
    appLinkUri = this.targetUrl,
    label = this.text
)

fun List<HomeQuickResponse>.toQuicks() = map { it.toQuick() }

/**
 * Every card is measured against the same server time.
 */
fun List<HomeCardResponse>.toHomeCards(serverDateTime: Date?) = map { it.toHomeCard(serverDateTime) }

/**
 * The date string is parsed with "." as the separator, and a null date stays null.
 */
fun NoticeResponse.toNotice(): Notice {
    return Notice(
        appLink = this.appLink,
        content = this.content,
        date = this.date?.parseDate("."),
        number = this.number,
        title = this.title
    )
}

fun HomePushNotificationResponse.toPushNotification() =
    HomePushNotification(
        notification = this.notification
    )

/**
 * Photos are kept only when at least six styles exist, and then only the first six. Five styles
 * give lastIndex 4, so the result is an empty list. Eight styles give the first six.
 */
fun RecommendStylesResponseV2.toRecommendStylesGroup(serviceType: ServiceType): RecommendedStylesV2 {
    return RecommendedStylesV2(
        photos = toRecommendStyles(this.styles, serviceType = serviceType).takeIf { it.lastIndex >= 5 }?.subList(0, 6) ?: emptyList(),
        category = StyleRecommendCategory.values().find { it.name == this.type } ?: StyleRecommendCategory.UNKNOWN,
        appLinkUri = this.moreUrl,
        title = this.title
    )
}

fun List<RecommendStylesResponseV2>.toRecommendStylesGroups(serviceType: ServiceType) = map { it.toRecommendStylesGroup(serviceType) }

// 매장 리스트형
fun List<HomeShopResponse>.toShopListCard(): RecommendedShops = RecommendedShops("", shops = map { toShop(it) })

/**
 * Each missing optional field becomes zero or an empty string, so the model has no nulls apart
 * from what the response itself guarantees.
 */
fun RecommendMenuResponse.toRecommendMenu(): RecommendMenu {
    return RecommendMenu(
        productId = this.productId,
        productName = this.productName,
        shopId = this.shopId ?: 0,
        shopName = this.shopName ?: "",
        salesPrice = this.salesPrice,
        discountRate = this.discountRate ?: 0f,
        category = this.category ?: "",
        tags = this.tags ?: "",
        imageUrl = this.imageUrl ?: "",
        genderType = this.genderType ?: "",
        score = this.score ?: 0f,
        rank = this.rank ?: 0
    )
}

/**
 * Each recommendation becomes one LocationShop, and its menus, not shops, fill the shops list.
 */
fun HomeRecommendMenuContainerResponse.toRecommendMenuGroups(): List<LocationShop> {
    return this.recommendations.map { item ->
        LocationShop(
            category = ProductCategory.values().find { it.name == item.category } ?: ProductCategory.UNKNOWN,
            name = item.categoryName,
            shops = item.menus.map { it.toRecommendMenu() }
        )
    }
}

/**
 * A caret in the title marks a line break, so "A^B" becomes "A\nB"; a null title becomes empty.
 */
fun HomeTopBannerResponse.toBanner() = HomeBanner(
    id = this.id,
    title = this.title?.replace("^", "\n") ?: "",
    imageUrl = this.bannerImageUrl,
    appLinkUrl = this.linkUrl,
    description = this.description ?: "",
    textColor = this.textColor ?: ""
)

fun List<HomeTopBannerResponse>.toBanners() = map { it.toBanner() }

private fun Date?.dayDiff(date: String): Int {
    // Returns 0 when the server time is null. Otherwise it parses the string under the formatter
    // lock and returns daysBetween from the parsed date to the server time.
    return synchronized(dateFormat) { dateFormat.parse(date) }.let { if (it == null || this == null) 0 else it.daysBetween(this) }
}

private fun Date?.positiveDayDiff(date: String): Long {
    // Returns 0 for a null server time. Otherwise the millisecond difference is clamped so that
    // zero or negative results become 0; for example, -5000 gives 0 and 5000 stays 5000.
    return synchronized(dateFormat) { dateFormat.parse(date) }.let {
        if (it == null || this == null) {
            0
        } else {
            val diff = it.millisBetween(this)
            if (diff > 0) diff else 0L
        }
    }
}
