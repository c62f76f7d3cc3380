/*
 * Builds analytics payloads from app, domain and model objects. Most functions return a
 * ContentMeta, and the two purchase mappers return an AnalyticsEvent2.Purchase. Each function only
 * reads its receiver and its arguments, then returns a new value, so the functions keep no state
 * between calls. Several mappers copy the receiver's customProps and lift the impression_id,
 * impression_provider and impression_type entries out into ContentMeta's own impression fields, so
 * those keys are not sent twice. ContentMeta.toEventPayload then turns a ContentMeta into the
 * AnalyticsEvent2.Content that events carry.
 */
package com.kakao.beauty.taldanor.analytics

import analytics.events.AnalyticsEvent2
import app.contentmeta.ContentMeta
import app.model2.AppNotice
import app.model2.Around
import app.model2.ThemeItem
import app.model2.Consent
import app.model2.Coupon2
import app.model2.DesignerDetail
import app.model2.Exhibition
import domain.LocationFilter
import app.model2.MagazineDetail
import app.model2.MenuDetail
import domain.MenuItem
import domain.MessageContent
import app.model2.BrazeMeta
import app.model2.PromoMessage
import app.model2.RecentViewedMenu
import app.model2.RecommendMenu
import app.model2.ReservationRequirement
import app.model2.ShopDetail
import app.model2.SimpleDesigner
import app.model2.SimpleShop
import app.model2.SimpleLanveMex
import app.model2.StyleBookBanner
import app.model2.StyleItem
import app.model2.DesignerSummary
import app.model2.ThemeShop
import com.kakao.beauty.analytics.model.AnalyticsContentType
import com.kakao.beauty.analytics.model.AnalyticsParam
import com.kakao.beauty.taldanor.analytics.search.SearchType
import com.kakao.beauty.model.taldanor.Designer
import com.kakao.beauty.model.taldanor.Magazine
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.Reservation
import com.kakao.beauty.model.taldanor.SearchTermsType
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.Shop
import com.kakao.beauty.model.taldanor.SimpleReservation
import com.kakao.beauty.model.taldanor.StyleTagV2
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Only ProfileAllow and EventMarketing add a key, each under its own name. Any other Consent
 * subtype yields a ContentMeta built from an empty customProps map alone.
 */
internal fun Consent.toAgreementEvent(): ContentMeta {
    val map: MutableMap<String, String> = mutableMapOf()

    if (this is Consent.ProfileAllow) {
        map.put("PROFILE_ALLOW_AGREEMENT", agreement.toString())
    } else if (this is Consent.EventMarketing) {
        map.put("EVENT_MARKETING_ALLOW_AGREEMENT", agreement.toString())
    }

    return ContentMeta(customProps = map)
}

internal fun ReservationRequirement.ScheduleRequired.toQuickShopEvent(): ContentMeta {
    val map: MutableMap<String, String> = mutableMapOf()
    // A null serviceType leaves SHOP_CATEGORY out of customProps rather than storing an empty
    // value.
    serviceType?.let { map[AnalyticsParam.SHOP_CATEGORY.toString()] = it.name }

    // The shop fills both the content slots and the author slots, so shopId and shopName are each
    // sent twice.
    return ContentMeta(
        name = shopName,
        id = shopId.toString(),
        authorId = shopId.toString(),
        authorName = shopName,
        customProps = map,
    )
}

/**
 * Unlike the schedule case, the content id is the designer's shopId, the author is the designer
 * and type is the fixed string quick.
 */
internal fun ReservationRequirement.MenuRequired.toQuickReviewEvent(): ContentMeta {
    val styler = designer
    val map: MutableMap<String, String> = mutableMapOf()
    // review_count is always sent as the designer's count in string form, e.g. 12 becomes "12".
    map["review_count"] = styler.reviewCount.toString()
    serviceType?.name?.let { map[AnalyticsParam.SHOP_CATEGORY.toString()] = it }

    return ContentMeta(
        name = shopName,
        id = styler.shopId.toString(),
        type = "quick",
        authorId = styler.id.toString(),
        authorName = styler.name,
        customProps = map,
    )
}

/**
 * position is optional so callers outside a list can omit it. The shop is reported as provider
 * with SHOP as its type.
 */
internal fun RecentViewedMenu.toProductImpressionEvent(
    position: Int? = null
): ContentMeta {
    return ContentMeta(
        name = name,
        id = id.toString(),
        type = AnalyticsContentType.PRODUCT.toString(),
        imageUrl = imageUrl,
        providerId = shopId.toString(),
        providerName = shopName,
        providerType = AnalyticsContentType.SHOP.toString(),
        position = position,
    )
}

internal fun RecommendMenu.toProductClickEvent(): ContentMeta {
    return ContentMeta(
        name = productName,
        id = productId.toString(),
        type = AnalyticsContentType.PRODUCT.toString(),
        category = category,
        imageUrl = imageUrl,
        providerId = shopId.toString(),
        providerName = shopName,
        providerType = AnalyticsContentType.SHOP.toString(),
    )
}

/**
 * Wraps a bare string as the name of a ContentMeta, for events whose only payload is a label.
 */
internal fun String.toTextEvent(): ContentMeta {
    return ContentMeta(
        name = this,
    )
}

/**
 * Carries only the banner's link and image. No id or name is sent.
 */
internal fun StyleBookBanner.toScreenEvent(): ContentMeta {
    return ContentMeta(
        linkUrl = this.appLinkUri,
        imageUrl = this.imageUrl,
    )
}

/**
 * The shop is both the content and its own provider, so shopId and name each appear twice.
 */
internal fun ThemeShop.toShopBookmarkEvent(): ContentMeta {
    return ContentMeta(
        name = this.name,
        id = this.shopId.toString(),
        type = AnalyticsContentType.SHOP.toString(),
        imageUrl = this.imageUrl,
        providerId = this.shopId.toString(),
        providerName = this.name,
        providerType = AnalyticsContentType.SHOP.toString(),
    )
}

internal fun StyleItem.toStyleClickEvent(): ContentMeta {
    // toMutableMap works on a new map, so removing the impression keys below leaves the
    // StyleItem's own customProps untouched.
    val map: MutableMap<String, String> = this.customProps.toMutableMap()
    // Each remove returns null when the key is absent, which leaves the matching impression field
    // null. The removed keys are not sent again inside customProps.
    val impressionId = map.remove("impression_id")
    val impressionProvider = map.remove("impression_provider")
    val impressionType = map.remove("impression_type")
    // Only the HairStyle subtype supplies a designer here. For any other StyleItem, or a null
    // designer, authorId and authorName fall back to empty strings rather than null.
    val styleHairStyle = (this as? StyleItem.HairStyle)

    return ContentMeta(
        id = this.id.toString(),
        type = AnalyticsContentType.STYLE.toString(),
        imageUrl = imageUrl,
        tags = tags.map { it.name },
        providerId = shop.id.toString(),
        providerName = shop.name,
        providerType = AnalyticsContentType.SHOP.toString(),
        authorId = styleHairStyle?.designer?.id?.toString() ?: "", // 프로필 ID
        authorName = styleHairStyle?.designer?.displayName ?: "", // 프로필 DISPLAY ID
        customProps = map,
        impressionType = impressionType,
        impressionId = impressionId,
        impressionProvider = impressionProvider
    )
}

/**
 * The style's id also stands in for its name, so name and id carry the same string. Impression
 * keys are lifted out of customProps as in toStyleClickEvent.
 */
internal fun SimpleLanveMex.toStyleViewEvent(): ContentMeta {
    val map: MutableMap<String, String> = this.customProps.toMutableMap()
    val impressionId = map.remove("impression_id")
    val impressionProvider = map.remove("impression_provider")
    val impressionType = map.remove("impression_type")

    return ContentMeta(
        name = this.id.toString(),
        id = this.id.toString(),
        type = AnalyticsContentType.STYLE.toString(),
        imageUrl = imageUrl,
        customProps = map,
        impressionType = impressionType,
        impressionId = impressionId,
        impressionProvider = impressionProvider
    )
}

/**
 * customProps is passed through unchanged, so any impression keys in it stay inside customProps
 * instead of moving to the impression fields.
 */
internal fun SimpleShop.toShopViewEvent(): ContentMeta {
    return ContentMeta(
        name = this.name,
        id = this.id.toString(),
        type = AnalyticsContentType.SHOP.toString(),
        imageUrl = this.imageUrl,
        customProps = this.customProps,
    )
}

internal fun SimpleDesigner.toStylerImpressionEvent(
    position: Int? = null
): ContentMeta {
    // The impression keys are pulled out of a copy of customProps, as in toStyleClickEvent. The ad
    // flag and tags are copied straight from the designer.
    val map: MutableMap<String, String> = this.customProps.toMutableMap()
    val impressionId = map.remove("impression_id")
    val impressionProvider = map.remove("impression_provider")
    val impressionType = map.remove("impression_type")

    return ContentMeta(
        name = this.name,
        id = this.id.toString(),
        type = AnalyticsContentType.STYLER.toString(),
        tags = this.tags,
        providerId = this.shopId.toString(),
        providerName = this.shopName,
        providerType = AnalyticsContentType.SHOP.toString(),
        position = position,
        customProps = map,
        ad = this.ad,
        impressionType = impressionType,
        impressionId = impressionId,
        impressionProvider = impressionProvider
    )
}

internal fun Around.SimpleAround.toShopLogEvent(): ContentMeta {
    return ContentMeta(
        name = this.name,
        id = this.id.toString(),
        type = AnalyticsContentType.SHOP.toString(),
        imageUrl = this.imageUrl,
    )
}

/**
 * Extensions resolve on the static type, so a SimpleAround held as an Around uses this overload.
 * Both overloads send the same four fields.
 */
internal fun Around.toShopLogEvent(): ContentMeta {
    return ContentMeta(
        name = this.name,
        id = this.id.toString(),
        type = AnalyticsContentType.SHOP.toString(),
        imageUrl = this.imageUrl,
    )
}

internal fun Around.DetailedAround.toShopImpressionEvent(): ContentMeta {
    // shop_category is always stored, an empty aroundServiceType included.
    val map: MutableMap<String, String> = this.customProps.toMutableMap()
    // shop_category is put before the impression keys are removed, so it replaces any
    // shop_category already in customProps.
    map.put("shop_category", this.aroundServiceType)

    val impressionId = map.remove("impression_id")
    val impressionProvider = map.remove("impression_provider")
    val impressionType = map.remove("impression_type")

    // For an ad the name is left null. The content id comes from providerId, while the provider
    // fields carry the shop's own id and name, and only id and authorId can be null.
    return ContentMeta(
        name = if (ad) null else this.name,
        id = this.providerId?.toString(),
        type = AnalyticsContentType.SHOP.toString(),
        imageUrl = this.imageUrl,
        providerId = this.id.toString(), // shop ID
        providerName = this.name, // shop name
        authorId = this.authorId?.toString(),
        impressionId = impressionId,
        impressionProvider = impressionProvider,
        impressionType = impressionType,
        customProps = map,
    )
}

/**
 * The shop's fullName is sent as the content name.
 */
internal fun ShopDetail.toShopClickEvent(): ContentMeta {
    return ContentMeta(
        name = this.fullName,
        id = this.id.toString(),
        type = AnalyticsContentType.SHOP.toString(),
    )
}

/**
 * The two sentences are joined with one space, so an empty secondSentence still leaves a trailing
 * space, e.g. "Sale" and "" give "Sale ".
 */
internal fun PromoMessage.toPromoMessageEvent(): ContentMeta {
    return ContentMeta(
        name = firstSentence + " " + secondSentence,
        linkUrl = appLinkUrl,
    )
}

internal fun Reservation.toPurchaseEvent(): AnalyticsEvent2.Purchase {
    // A new formatter is built on each call. The pattern has no zone, so scheduledAt is read in
    // the default time zone, and parse throws ParseException if it does not match. couponAmount
    // sums every used coupon's discountAmount, e.g. 3000 and 2000 give 5000.0, and gives 0.0 when
    // no coupon was used. coupons gets only the names, while couponsDetail gets the whole
    // usedCoupons list.
    return AnalyticsEvent2.Purchase(
        id = id.toString(),
        date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(scheduledAt),
        paymentPrice = paymentInfo.paymentPrice.toDouble(),
        productId = menuId.toString(),
        productType = AnalyticsContentType.PRODUCT.toString(),
        productName = menuName,
        productCategory = productCategory.toString(),
        productPrice = paymentInfo.normalPrice.toDouble(),
        providerId = shopId.toString(),
        providerName = shopName,
        providerType = AnalyticsContentType.SHOP.toString(),
        authorId = designerId.toString(),
        authorName = designerName,
        currency = "KRW",
        coupons = paymentInfo.usedCoupons.map { it.name },
        couponsDetail = paymentInfo.usedCoupons,
        couponAmount = paymentInfo.usedCoupons.map { it.discountAmount }.sum().toDouble(),
        chargedPrice = paymentInfo.chargedPrice.toDouble(),
        paymentMethod = paymentMethodText,
    )
}

/**
 * Unlike the Reservation overload, this one sends no coupons or payment method.
 */
internal fun SimpleReservation.toPurchaseEvent(): AnalyticsEvent2.Purchase {
    // The prices come directly from the SimpleReservation rather than from a paymentInfo object.
    // The date is parsed as in the Reservation overload and fails the same way on a mismatched
    // scheduledAt.
    return AnalyticsEvent2.Purchase(
        id = id.toString(),
        date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(scheduledAt),
        paymentPrice = paymentPrice.toDouble(),
        productId = menuId.toString(),
        productType = AnalyticsContentType.PRODUCT.toString(),
        productName = menuName,
        productCategory = productCategory.toString(),
        productPrice = normalPrice.toDouble(),
        providerId = shopId.toString(),
        providerName = shopName,
        providerType = AnalyticsContentType.SHOP.toString(),
        authorId = designerId.toString(),
        authorName = designerName,
        currency = "KRW",
        chargedPrice = chargedPrice.toDouble(),
    )
}

internal fun SearchTermsType.toSearchType(): SearchType {
    // The when has no else branch, so a new SearchTermsType entry stops this from compiling until
    // it is mapped here.
    return when (this) {
        SearchTermsType.History -> SearchType.HISTORY
        SearchTermsType.Keyword -> SearchType.KEYWORD
        SearchTermsType.Suggest -> SearchType.SUGGEST
        SearchTermsType.Around -> SearchType.AROUND
    }
}

internal fun Pair<String, List<String>>.toKeyValueParam(): AnalyticsEvent2.ClickInfo {
    // first becomes the event name and second its layers, in that order.
    return AnalyticsEvent2.ClickInfo(first, second)
}

/**
 * The content a screen or click event carries; every field is copied as it is.
 */
internal fun ContentMeta.toEventPayload(): AnalyticsEvent2.Content {
    return AnalyticsEvent2.Content(
        name = name,
        id = id,
        type = type,
        category = category,
        linkUrl = linkUrl,
        imageUrl = imageUrl,
        tags = tags,
        providerId = providerId,
        providerName = providerName,
        providerType = providerType,
        authorId = authorId,
        authorName = authorName,
        position = position,
        ad = ad,
        impressionId = impressionId,
        impressionProvider = impressionProvider,
        impressionType = impressionType,
        customProps = customProps,
    )
}

/**
 * SHOP_CATEGORY is always set from the required serviceType. The designer fills only the provider
 * and author fields, with no content id or name.
 */
internal fun Designer.toDesignerEvent(serviceType: ServiceType): ContentMeta {
    val map: MutableMap<String, String> = mutableMapOf()
    map.put(AnalyticsParam.SHOP_CATEGORY.toString(), serviceType.name)

    return ContentMeta(
        providerId = shopId.toString(),
        providerType = AnalyticsContentType.SHOP.toString(),
        authorId = id.toString(),
        authorName = nickName,
        customProps = map,
    )
}

internal fun Magazine.toMagazineEvent(): ContentMeta {
    // Without an id, the content id is an empty string rather than a number.
    val contentId = if (hasId()) id.toString() else ""
    // "/n" in the title is replaced with a space before trimming
    val contentName = title.replace("/n", " ").trimStart().trim() + (" " + description).trimEnd()

    // name joins the cleaned title and the description with one space. An empty description adds
    // nothing, because the lone space is trimmed off, e.g. title " Hair/nTips " with description
    // "" gives "Hair Tips".
    return ContentMeta(
        name = contentName,
        id = contentId,
        linkUrl = appLinkUri,
        imageUrl = imageUrl,
    )
}

/**
 * The review score comes in as a parameter, not from the Reservation. It is stored with
 * Float.toString, so 4.5f becomes "4.5" and 5f becomes "5.0".
 */
internal fun Reservation.toReviewEvent(point: Float): ContentMeta {
    val map: MutableMap<String, String> = mutableMapOf()
    // scheduledAt is sent as the raw string here, unlike the purchase mappers, which parse it into
    // a date.
    map.put("scheduledAt", scheduledAt)
    map.put("charged_price", paymentInfo.chargedPrice.toString())
    map.put("review_point", point.toString())
    map.put("normal_price", paymentInfo.normalPrice.toString())
    map.put("sales_price", paymentInfo.salesPrice.toString())

    return ContentMeta(
        name = menuName,
        id = menuId.toString(),
        category = productCategory.toString(),
        providerId = shopId.toString(),
        providerName = shopName,
        authorId = designerId.toString(),
        authorName = designerName,
        customProps = map,
    )
}

internal fun Shop.toShopEvent(
    position: Int? = null
): ContentMeta {
    // The impression keys are lifted out of a copy of customProps, as in the other impression
    // mappers. The ad flag comes from isAd.
    val map: MutableMap<String, String> = this.customProps.toMutableMap()
    val impressionId = map.remove("impression_id")
    val impressionProvider = map.remove("impression_provider")
    val impressionType = map.remove("impression_type")

    return ContentMeta(
        name = name,
        id = id.toString(),
        type = AnalyticsContentType.SHOP.toString(),
        imageUrl = imageUrl,
        position = position,
        ad = isAd,
        impressionId = impressionId,
        impressionProvider = impressionProvider,
        impressionType = impressionType,
        customProps = map,
    )
}

internal fun StyleTagV2.toStyleTagEvent(): ContentMeta {
    val map: MutableMap<String, String> = mutableMapOf()

    // Only the Product subtype adds properties, and a null gender is skipped. A blank name leaves
    // out style_text, but name is still sent as the content name.
    if (this is StyleTagV2.Product) {
        gender?.let { map.put("gender", it.name) }
        map.put("style_category", category.name)
        if (!name.isBlank()) {
            map.put("style_text", name)
        }
    }

    return ContentMeta(
        name = name,
        customProps = map,
    )
}

/**
 * The when has no else branch, so a new AppNotice subtype must add its own branch before this
 * compiles.
 */
internal fun AppNotice.toBannerEvent(): ContentMeta {
    return ContentMeta(
        name = title,
        linkUrl = appLink,
        imageUrl = when (this) {
            is AppNotice.DefaultNotice -> iconImageUrl
            is AppNotice.ButtonNotice -> iconImageUrl
            is AppNotice.ImageListNotice -> iconImageUrl
            is AppNotice.ImageNotice -> iconImageUrl
        },
    )
}

/**
 * Copies the meta's snake_case properties into ContentMeta's camelCase ones, one for one, with no
 * conversion.
 */
internal fun BrazeMeta.toProductEvent(): ContentMeta {
    return ContentMeta(
        name = name,
        id = id,
        type = type,
        category = category,
        providerId = provider_id,
        providerName = provider,
        authorId = author_id,
        authorName = author,
        customProps = customProps,
    )
}

internal fun ThemeItem.toCampaignEvent(): ContentMeta {
    // The impression id depends on the subtype. Provider and impression type are fixed strings, so
    // campaign impressions differ only by that id.
    val impressionId = when (this) {
        is ThemeItem.Container -> "container_campaign"
        is ThemeItem.Dialog2 -> "dialog_campaign"
    }

    val map: MutableMap<String, String> = mutableMapOf()
    // campaign_group_id and campaign_type are always present. campaign_type is the item's own type
    // string, while the content type is always CAMPAIGN.
    map.put("campaign_group_id", groupId.toString())
    map.put("campaign_type", type)

    return ContentMeta(
        name = title,
        id = id.toString(),
        type = AnalyticsContentType.CAMPAIGN.toString(),
        linkUrl = linkUrl,
        imageUrl = imageUrl,
        impressionId = impressionId,
        impressionProvider = "taldanor_admin",
        impressionType = "vimp",
        customProps = map,
    )
}

/**
 * The shop goes into the author slots, not the provider ones. The review and favorite counts go
 * into customProps as strings.
 */
internal fun DesignerDetail.toStylerEvent(): ContentMeta {
    val map: MutableMap<String, String> = mutableMapOf()
    map.put("review_count", reviewCount.toString())
    map.put("favorite_count", favoriteCount.toString())

    return ContentMeta(
        name = nickName,
        id = id.toString(),
        type = AnalyticsContentType.STYLER.toString(),
        authorId = shopId.toString(),
        authorName = shopName,
        customProps = map,
    )
}

internal fun DesignerSummary.DefaultSummary.toStylerEvent(): ContentMeta {
    return ContentMeta(
        name = name,
        id = id.toString(),
        type = AnalyticsContentType.STYLER.toString(),
        imageUrl = imageUrl,
    )
}

/**
 * Adds the shop as provider, which the default and simple summaries do not have.
 */
internal fun DesignerSummary.ReservationSummary.toStylerEvent(): ContentMeta {
    return ContentMeta(
        name = name,
        id = id.toString(),
        type = AnalyticsContentType.STYLER.toString(),
        imageUrl = imageUrl,
        providerId = shopId.toString(),
        providerType = AnalyticsContentType.SHOP.toString(),
    )
}

/**
 * Same as the overload above, plus SHOP_CATEGORY in a read-only single-entry customProps map.
 */
internal fun DesignerSummary.ReservationSummary.toStylerEvent(serviceType: ServiceType): ContentMeta {
    return ContentMeta(
        name = name,
        id = id.toString(),
        type = AnalyticsContentType.STYLER.toString(),
        imageUrl = imageUrl,
        providerId = shopId.toString(),
        providerType = AnalyticsContentType.SHOP.toString(),
        customProps = mapOf(AnalyticsParam.SHOP_CATEGORY.toString() to serviceType.name),
    )
}

internal fun DesignerSummary.SimpleSummary.toStylerEvent(): ContentMeta {
    return ContentMeta(
        name = name,
        id = id.toString(),
        type = AnalyticsContentType.STYLER.toString(),
        imageUrl = imageUrl,
    )
}

/**
 * Extensions resolve on the static type, so a value typed as DesignerSummary gets this base
 * version even when it is one of the subtypes above, and none of their extra fields.
 */
internal fun DesignerSummary.toStylerEvent(): ContentMeta {
    return ContentMeta(
        name = name,
        id = id.toString(),
        type = AnalyticsContentType.STYLER.toString(),
        imageUrl = imageUrl,
    )
}

internal fun Exhibition.toExhibitionEvent(): ContentMeta {
    return ContentMeta(
        name = name,
        id = id.toString(),
        type = AnalyticsContentType.EXHIBITION.toString(),
    )
}

/**
 * The coupon's own details go into customProps, while name, id and type describe the content.
 * expireDate is sent as given.
 */
internal fun Coupon2.toCouponEvent(): ContentMeta {
    val map: MutableMap<String, String> = mutableMapOf()
    map.put("coupon_id", couponId.toString())
    map.put("coupon_name", couponName.toString())
    map.put("coupon_price", couponPrice.toString())
    map.put("expire_date", expireDate)

    return ContentMeta(
        name = name,
        id = id.toString(),
        type = type,
        customProps = map,
    )
}

internal fun LocationFilter.toFilterEvent(): ContentMeta {
    // NearMe and All send fixed labels, and only Region sends its own name.
    val contentName = when (this) {
        is LocationFilter.NearMe -> "\ub0b4\uc8fc\ubcc0"
        is LocationFilter.All -> "\uc804\uccb4"
        is LocationFilter.Region -> name
    }

    return ContentMeta(
        name = contentName,
    )
}

/**
 * The name is built as in Magazine.toMagazineEvent, but here the id is always set, the type is
 * MAGAZINE and the magazine's tags are sent.
 */
internal fun MagazineDetail.toMagazineEvent(): ContentMeta {
    // "/n" in the title is replaced with a space before trimming
    val contentName = title.replace("/n", " ").trimStart().trim() + (" " + description).trimEnd()

    return ContentMeta(
        name = contentName,
        id = id.toString(),
        type = AnalyticsContentType.MAGAZINE.toString(),
        imageUrl = imageUrl,
        tags = magazineTags,
    )
}

/**
 * The content type comes from the menu's own type name rather than from AnalyticsContentType.
 */
internal fun MenuDetail.toMenuDetailEvent(): ContentMeta {
    return ContentMeta(
        name = name,
        id = id.toString(),
        type = type.name,
        category = category.toString(),
        imageUrl = imageUrl,
        providerId = shopId.toString(),
        providerName = shopName,
        providerType = AnalyticsContentType.SHOP.toString(),
    )
}

/**
 * SHOP_CATEGORY comes from the caller's serviceType, and the shop is the provider.
 */
internal fun MenuItem.Detail.toMenuEvent(serviceType: ServiceType): ContentMeta {
    val map: MutableMap<String, String> = mutableMapOf()
    map.put(AnalyticsParam.SHOP_CATEGORY.toString(), serviceType.name)

    return ContentMeta(
        name = name,
        id = id.toString(),
        type = AnalyticsContentType.PRODUCT.toString(),
        providerId = shopId.toString(),
        providerName = shopName,
        providerType = AnalyticsContentType.SHOP.toString(),
        customProps = map,
    )
}

internal fun MenuItem.toProductEvent(
    designer: DesignerSummary.ReservationSummary? = null,
    category: ProductCategory? = null
): ContentMeta {
    // The type is lowercased with Locale.ROOT, so the result does not depend on the device
    // language. designer and category are optional, and when they are null the author fields and
    // category stay null.
    return ContentMeta(
        name = name,
        id = id.toString(),
        type = AnalyticsContentType.PRODUCT.toString().lowercase(Locale.ROOT),
        category = category?.name,
        providerId = shopId.toString(),
        providerName = shopName,
        authorId = designer?.id?.toString(),
        authorName = designer?.name,
        customProps = mapOf("price_amt" to price),
    )
}

/**
 * An image message sends no name, and a text message sends no image.
 */
internal fun MessageContent.toMessageEvent(): ContentMeta {
    // The Image and Text subtypes get their own shapes.
    return when (this) {
        is MessageContent.Image -> ContentMeta(
            linkUrl = linkUrl,
            imageUrl = imageUrl,
        )
        is MessageContent.Text -> ContentMeta(
            name = text,
            linkUrl = linkUrl,
        )
    }
}

/**
 * Like toBannerEvent, but it sends no title and takes a required list position.
 */
internal fun AppNotice.toNoticeEvent(position: Int): ContentMeta {
    return ContentMeta(
        linkUrl = appLink,
        imageUrl = when (this) {
            is AppNotice.DefaultNotice -> iconImageUrl
            is AppNotice.ButtonNotice -> iconImageUrl
            is AppNotice.ImageListNotice -> iconImageUrl
            is AppNotice.ImageNotice -> iconImageUrl
        },
        position = position,
    )
}
