/*
 * Converts network responses for exhibitions, exhibition item pages, location tags, themes and
 * theme shops into app model objects. Missing optional values become empty strings, zeros or empty
 * lists, so the results carry no nulls for them. Page responses keep their total count and
 * next-page flag in a PagedResult, and each element goes through the single-item converter. Theme
 * shops reuse the theme product mapping for their menus. Coupon colors are validated and end up as
 * either a hash-prefixed hex color or an empty string.
 */
package unnamed

import app.model2.Exhibition
import app.model2.ExhibitionCollection
import app.model2.MenuEntry2
import app.model2.ServiceDetail
import app.model2.ShopFilter
import app.model2.ThemeDetail
import app.model2.ThemeShop
import com.kakao.beauty.data.api.response.taldanor.ExhibitionCouponResponse
import com.kakao.beauty.data.api.response.taldanor.ExhibitionItemPageResponse
import com.kakao.beauty.data.api.response.taldanor.ExhibitionItemResponse
import com.kakao.beauty.data.api.response.taldanor.ExhibitionResponse
import com.kakao.beauty.data.api.response.taldanor.LocationTagResponse
import com.kakao.beauty.data.api.response.taldanor.ThemeListResponse
import com.kakao.beauty.data.api.response.taldanor.ThemeProductResponse
import com.kakao.beauty.data.api.response.taldanor.ThemeShopResponse
import com.kakao.beauty.model.taldanor.AdditionalBenefit
import com.kakao.beauty.model.taldanor.MenuType
import result.PagedResult

/**
 * The coupon description joins two optional lines with a newline and trims the result. With only
 * description1 "A" present, "A\n" trims to "A", and with both missing the result is empty. When
 * the coupon itself is absent, every coupon field falls back to an empty string or zero.
 */
fun ExhibitionResponse.toExhibition(): Exhibition {
    return Exhibition(
        id = id,
        name = this.meta.shareTitle ?: "",
        description = this.meta.shareDescription ?: "",
        collections = this.collections.map { tag ->
            ExhibitionCollection(id = tag.id, name = tag.name ?: "")
        },
        imageUrls = this.meta.imageUrls,
        shareImageUrl = this.meta.shareImageUrl ?: "",
        shareLink = this.meta.shareLink,
        couponName = this.meta.coupon?.name ?: "",
        couponDescription = "${
            this.meta.coupon?.description1 ?: ""
        }\n${this.meta.coupon?.description2 ?: ""}".trim(),
        couponBackgroundColor = this.meta.coupon?.sanitizeColor() ?: "",
        couponDiscountAmount = this.meta.coupon?.discountAmount ?: 0,
        couponExpiredDate = this.meta.coupon?.expiredDate ?: "",
        couponRedeemCode = this.meta.coupon?.redeemCode ?: ""
    )
}

/**
 * An item with a styler becomes a Designer entry, and one without becomes Normal. designerName
 * joins name and displayLevel with a space and then trims, so a blank level leaves just the name.
 * A missing shop or styler gives id 0 and empty strings. Benefits and options are always empty
 * lists here.
 */
private fun ExhibitionItemResponse.toExhibitionItem(): MenuEntry2 {
    return MenuEntry2.Exhibition(
        id = this.product.id,
        shopId = this.shop?.id ?: 0,
        designerId = this.styler?.id ?: 0,
        type = if (this.styler != null) MenuType.Designer else MenuType.Normal,
        name = this.product.name,
        shopName = this.shop?.name ?: "",
        imageUrl = this.product.imageUrl,
        designerImageUrl = this.styler?.imageUrl ?: "",
        salePrice = this.product.salesPrice,
        regularPrice = this.product.normalPrice,
        discountRate = this.product.discountRate,
        additionalBenefits = listOf(),
        menuOptions = listOf(),
        designerName = this.styler?.let { "${it.name} ${it.displayLevel}" }?.trim() ?: "",
        shopImageUrl = this.shop?.imageUrl ?: "",
        favorite = this.product.favorite,
        favoriteCount = this.product.favoriteCount,
        reviewCount = this.product.reviewCount
    )
}

fun ExhibitionItemPageResponse.toExhibitionItemPage(): PagedResult<MenuEntry2> {
    return PagedResult(
        totalCount = totalCount,
        hasNext = hasNext,
        items = this.contents.toExhibitionItems()
    )
}

private fun List<ExhibitionItemResponse>.toExhibitionItems() = this.map { it.toExhibitionItem() }

/**
 * Adds a leading hash when it is missing, then keeps the value only if it is a hash followed by
 * exactly three or six hex digits. For example, "fff" becomes "#fff", "12345" becomes "", and a
 * null color becomes "".
 */
private fun ExhibitionCouponResponse.sanitizeColor(): String {
    var sanitizedColor = this.color?.let {
        if (it.startsWith("#")) it else "#$it"
    } ?: ""

    // This early return is reached only for a null color, because any non-null input gains a hash
    // and is no longer blank. An empty color turns into "#", which the pattern below then clears.
    if (sanitizedColor.isBlank()) {
        return sanitizedColor
    }

    val regex = Regex("^#([a-fA-F0-9]{6}|[a-fA-F0-9]{3})$")
    // matchEntire must cover the whole string, so a non-null match always equals the input, and
    // null means the color is invalid.
    if (regex.matchEntire(sanitizedColor)?.value != sanitizedColor) {
        sanitizedColor = ""
    }

    return sanitizedColor
}

fun LocationTagResponse.toLocationTag(): ShopFilter {
    return ShopFilter.NormalFilter(
        text = this.text,
        count = this.count
    )
}

fun List<LocationTagResponse>.toLocationTags(): List<ShopFilter> {
    return this.map { it.toLocationTag() }
}

/**
 * Theme products become Basic entries with no designer (id 0) and no shop name. The discount rate
 * is converted with toInt.
 */
fun ThemeProductResponse.toThemeProduct(): MenuEntry2 {
    return MenuEntry2.Basic(
        id = this.productId,
        shopId = this.shopId,
        designerId = 0L,
        type = MenuType.Normal,
        name = this.productName,
        shopName = "",
        imageUrl = this.productImageUrl,
        designerImageUrl = "",
        discountRate = this.productDiscountRate.toInt(),
        salePrice = this.productSalesPrice,
        regularPrice = this.productNormalPrice,
        menuOptions = this.toThemeProductOptions(),
        additionalBenefits = this.toAdditionalBenefits()
    )
}

fun List<ThemeProductResponse>.toThemeProducts(): List<MenuEntry2> {
    return map { it.toThemeProduct() }
}

/**
 * Adds a cut detail when cutPriceOption is non-blank and then an EmptyDetail marker when hasExtra
 * is set, in that order. Both conditions give two entries, and neither gives an empty list.
 */
private fun ThemeProductResponse.toThemeProductOptions(): List<ServiceDetail> {
    return mutableListOf<ServiceDetail>().apply {
        if (!this@toThemeProductOptions.cutPriceOption.isBlank()) {
            add(ServiceDetail.CutDetail(this@toThemeProductOptions.cutPriceOption))
        }
        if (this@toThemeProductOptions.hasExtra) {
            add(ServiceDetail.EmptyDetail)
        }
    }
}

/**
 * Adds TIME_SALE, COUPON and GIFT in that order: for a time-sale rate above zero, a coupon price
 * above zero and a set gift flag. A missing time sale or a zero rate adds nothing.
 */
private fun ThemeProductResponse.toAdditionalBenefits(): List<AdditionalBenefit> {
    return mutableListOf<AdditionalBenefit>().apply {
        if (this@toAdditionalBenefits.timeSale?.discountRate != null &&
            this@toAdditionalBenefits.timeSale?.discountRate!! > 0
        ) {
            add(AdditionalBenefit.TIME_SALE)
        }
        if (this@toAdditionalBenefits.couponPrice > 0) {
            add(AdditionalBenefit.COUPON)
        }
        if (this@toAdditionalBenefits.hasGift) {
            add(AdditionalBenefit.GIFT)
        }
    }
}

/**
 * shareTitle joins the display titles with newlines. The image URL is kept only when imageDisplay
 * is true. The period reads "start ~ end" only when both dates are non-blank, otherwise it is
 * empty.
 */
fun ThemeListResponse.toThemeList(): ThemeDetail {
    return ThemeDetail(
        id = this.id,
        shareTitle = this.displayTitles.joinToString("\n"),
        title = this.title,
        subtitle = this.displaySubTitle,
        imageUrl = this.imageUrl.takeIf { this.imageDisplay } ?: "",
        eventTitle = this.eventTitle ?: "",
        eventSubtitle = this.eventSubTitle ?: "",
        eventImageUrl = this.eventImageUrl ?: "",
        eventPeriod = if (!this.startDate.isBlank() && !this.endDate.isBlank()) {
            "${this.startDate} ~ ${this.endDate}"
        } else {
            ""
        },
        eventDescription = this.eventDescription ?: "",
        moreDescriptionTitle = this.moreTitle ?: "",
        moreDescriptionUri = this.appMoreUrl ?: ""
    )
}

/**
 * A null products list yields an empty menu list.
 */
fun ThemeShopResponse.toThemeShop(): ThemeShop {
    return ThemeShop(
        shopId = this.shopId,
        name = this.shopFullName,
        imageUrl = this.shopImageUrl ?: "",
        reviewPoint = this.shopReviewPoint,
        reviewCount = this.shopReviewCount,
        favoriteCount = this.shopFavoriteCount,
        location = this.shopAddress,
        businessHours = this.businessHours ?: "",
        offDay = this.offday ?: "",
        menus = this.products?.toThemeProducts() ?: listOf()
    )
}

/**
 * Reads the page counters and shop items from the same response type that toThemeList maps into a
 * ThemeDetail.
 */
fun ThemeListResponse.toThemeShopPage(): PagedResult<ThemeShop> {
    return PagedResult(
        totalCount = this.totalCount,
        hasNext = this.hasNext,
        items = this.items.toThemeShops()
    )
}

fun List<ThemeShopResponse>.toThemeShops(): List<ThemeShop> {
    return this.map { it.toThemeShop() }
}
