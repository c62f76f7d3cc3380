/*
 * Converts style API responses into app models: nail colors and shapes, style tags, products,
 * recent menus, shops, designers, photos and hair or nail style items. Enum-like fields arrive as
 * strings and are matched case-sensitively against enum constant names; an unmatched value either
 * drops the entry through mapNotNull or falls back to UNKNOWN, depending on the function. Search
 * results flow from toStyleSearchPage through toStyleSearchItems to toStyleSearchItem, which
 * assembles shop, designer, tags, menus and impression log data for each item. Detail responses go
 * through toStyleDetail, which chooses the hair or nail model from serviceType.
 */
package unnamed

import com.kakao.beauty.data.api.response.taldanor.NailColorResponse
import com.kakao.beauty.data.api.response.taldanor.NailKeywordResponse
import com.kakao.beauty.data.api.response.taldanor.NailShapesResponse
import com.kakao.beauty.data.api.response.taldanor.NailTagType
import com.kakao.beauty.data.api.response.taldanor.RecentViewedMenuResponse
import com.kakao.beauty.data.api.response.taldanor.StyleDetailResponse
import com.kakao.beauty.data.api.response.taldanor.StyleDetailShopResponse
import com.kakao.beauty.data.api.response.taldanor.LanveMexResponse
import com.kakao.beauty.data.api.response.taldanor.StyleSearchListResponse
import com.kakao.beauty.data.api.response.taldanor.StyleSearchResponse
import com.kakao.beauty.data.api.response.taldanor.StyleTagResponse
import com.kakao.beauty.data.api.response.taldanor.TagInStyleSearchResponse
import com.kakao.beauty.data.repository.taldanor.mapper.toProduct
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.HairLength
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.StyleTagV2
import app.model2.RecentViewedMenu
import app.model2.SimpleDesigner
import app.model2.SimpleShop
import app.model2.SimpleLanveMex
import app.model2.StyleItem
import result.PagedResult

// 이미지 url 정규화: "//" 로 시작하고 스킴이 없는 url 에 https 스킴을 붙인다
private fun StyleTagResponse.normalizeImageUrl(): String {
    val url = colorImageUrl.orEmpty()
    // A null url becomes the empty string and is returned unchanged, because it neither starts
    // with http nor with two slashes; any other value without a leading double slash, such as a
    // relative path, is also returned unchanged.
    return if (url.startsWith("http") || !url.startsWith("//")) url else "https:$url"
}

/**
 * The category is always UNKNOWN here; the response's name becomes the code and its text becomes
 * the display name.
 */
private fun NailColorResponse.toNailColor(): StyleTagV2.NailColor =
    StyleTagV2.NailColor(code = name, name = text, rgb = rgb, category = ProductCategory.UNKNOWN)

internal fun List<NailColorResponse>.toNailColors(): List<StyleTagV2.NailColor> =
    map { it.toNailColor() }

/**
 * Every shape in the list receives the same category passed in by the caller.
 */
private fun NailShapesResponse.toNailShape(category: ProductCategory): StyleTagV2.NailShape =
    StyleTagV2.NailShape(code = name, name = text, category = category)

internal fun List<NailShapesResponse>.toNailShapes(category: ProductCategory): List<StyleTagV2.NailShape> =
    map { it.toNailShape(category) }

/**
 * Returns null when category matches no ProductCategory name, and toStyleTags then drops the
 * keyword. A non-blank color wins over shape, so a keyword carrying both becomes a NailColor whose
 * code is the hex value and whose rgb stays empty; with neither, it becomes a plain Product with
 * no gender or hair length.
 */
private fun NailKeywordResponse.toStyleTag(): StyleTagV2? {
    val productCategory = ProductCategory.values().find { it.name == category } ?: return null
    val colorHex = this.color
    val shapeName = this.shape
    return when {
        !colorHex.isNullOrBlank() ->
            StyleTagV2.NailColor(
                code = colorHex,
                name = text,
                rgb = "",
                category = productCategory,
            )
        !shapeName.isNullOrBlank() ->
            StyleTagV2.NailShape(
                code = shapeName,
                name = text,
                category = productCategory,
            )
        else ->
            StyleTagV2.Product(
                category = productCategory,
                name = text,
                imageUrl = "",
                hairLength = null,
                gender = null,
            )
    }
}

internal fun List<NailKeywordResponse>.toStyleTags(): List<StyleTagV2> =
    mapNotNull { it.toStyleTag() }

/**
 * Unrecognized strings are dropped silently, while order and duplicates are kept, so ["A",
 * "bogus", "A"] yields two entries if A is a constant.
 */
internal fun List<String>.toProductCategories(): List<ProductCategory> =
    mapNotNull { category -> ProductCategory.values().find { it.name == category } }

/**
 * A null selection disables that filter. A non-null selection drops the tag unless the response
 * string resolves to the same constant, so an unrecognized gender or length string resolves to
 * null and is also dropped. The resulting Product carries the selected values rather than the
 * response's own, so with no selection its gender and length are null. An unknown category falls
 * back to UNKNOWN here instead of dropping the tag.
 */
private fun StyleTagResponse.toProduct(
    selectedDesignerGender: Gender?,
    selectedHairLength: HairLength?,
): StyleTagV2.Product? {
    // 선택된 gender 와 hair length 를 각각 다 만족해야 한다
    if (selectedDesignerGender != null &&
        Gender.values().find { it.name == gender } != selectedDesignerGender
    ) {
        return null
    }
    if (selectedHairLength != null &&
        HairLength.values().find { it.name == length } != selectedHairLength
    ) {
        return null
    }
    val productCategory = ProductCategory.values().find { it.name == category } ?: ProductCategory.UNKNOWN
    return StyleTagV2.Product(
        category = productCategory,
        name = text,
        imageUrl = normalizeImageUrl(),
        hairLength = selectedHairLength,
        gender = selectedDesignerGender,
    )
}

internal fun List<StyleTagResponse>.toProducts(
    gender: Gender?,
    hairLength: HairLength?,
): List<StyleTagV2.Product> =
    mapNotNull { it.toProduct(gender, hairLength) }

/**
 * Arguments are positional, so their order must match the RecentViewedMenu constructor.
 */
internal fun RecentViewedMenuResponse.toRecentMenu(): RecentViewedMenu =
    RecentViewedMenu(id, name, imageUrl, discountRate, salesPrice, shopId, shopName)

internal fun List<RecentViewedMenuResponse>.toRecentMenus(): List<RecentViewedMenu> =
    map { it.toRecentMenu() }

/**
 * A missing styler yields id 0 and empty strings. The shop name joins name and branch with a space
 * and trims the ends, so an empty branch gives just the name without a trailing space.
 */
private fun StyleDetailResponse.toStyleDetailAuthor(): SimpleDesigner =
    SimpleDesigner(
        id = styler?.id ?: 0,
        levelName = styler?.displayLevel.orEmpty(),
        name = styler?.nickName.orEmpty(),
        photoUrl = styler?.photoUrl.orEmpty(),
        shopId = shop.id,
        shopName = "${shop.name} ${shop.branchName}".trim(),
        shopPhotoUrl = shop.imageUrl,
        false,
        emptyList(),
        customProps = emptyMap(),
    )

/**
 * Unlike the detail variant, a null shop is tolerated here: it yields id 0 and empty strings. The
 * photo comes from profileImage, and the style id is stored in customProps as a string.
 */
private fun StyleSearchResponse.toStyleSearchAuthor(): SimpleDesigner =
    SimpleDesigner(
        id = styler?.id ?: 0,
        levelName = styler?.displayLevel.orEmpty(),
        name = styler?.nickName.orEmpty(),
        photoUrl = styler?.profileImage.orEmpty(),
        shopId = shop?.id ?: 0,
        shopName = "${shop?.name.orEmpty()} ${shop?.branchName.orEmpty()}".trim(),
        shopPhotoUrl = shop?.imageUrl.orEmpty(),
        false,
        emptyList(),
        customProps = mapOf( "style_id" to id.toString())
    )

private fun StyleDetailShopResponse.toStyleDetailShop(): SimpleShop =
    SimpleShop(id = id, name = "$name $branchName".trim(), imageUrl = imageUrl)

/**
 * Built from the search item itself so the style id can go into customProps; a null shop gives id
 * 0 and empty name and image.
 */
private fun StyleSearchResponse.toStyleSearchShop(): SimpleShop =
    SimpleShop(
        id = shop?.id ?: 0L,
        name = "${shop?.name.orEmpty()} ${shop?.branchName.orEmpty()}".trim(),
        imageUrl = shop?.imageUrl.orEmpty(),
        customProps = mapOf("style_id" to id.toString())
    )

/**
 * An unrecognized serviceType string maps to ServiceType.UNKNOWN instead of failing.
 */
internal fun LanveMexResponse.toLanveMex(): SimpleLanveMex =
    SimpleLanveMex(
        id = id,
        imageUrl = photoThumbUrl,
        serviceType = ServiceType.values().find { it.name == serviceType } ?: ServiceType.UNKNOWN,
    )

internal fun List<LanveMexResponse>.toStylePhotos(): List<SimpleLanveMex> =
    map { it.toLanveMex() }

/**
 * Blank text or an unknown category returns null. When gender and length both resolve, a hair
 * Product is built; otherwise keywordType decides, so a tag with a known gender but an unknown
 * length and type TAG becomes a Product without gender or length.
 */
private fun TagInStyleSearchResponse.toSearchTag(): StyleTagV2? {
    val categoryName = text
    if (categoryName.isNullOrBlank()) {
        return null
    }
    val productCategory = ProductCategory.values().find { it.name == category } ?: return null
    val designerGender = Gender.values().find { it.name == gender }
    val hairLength = HairLength.values().find { it.name == length }
    val nailTagType = NailTagType.values().find { it.name == keywordType }
    return if (designerGender != null && hairLength != null) {
        StyleTagV2.Product(
            category = productCategory,
            name = categoryName,
            imageUrl = "",
            hairLength = hairLength,
            gender = designerGender,
        )
    } else {
        // This when is an expression with no else, so it must cover every NailTagType constant
        // plus null; adding a constant stops compilation until it is handled here. An unknown
        // keywordType resolves to null and the tag is dropped.
        when (nailTagType) {
            NailTagType.COLOR ->
                StyleTagV2.NailColor(
                    code = color.orEmpty(),
                    name = categoryName,
                    rgb = "",
                    category = productCategory,
                )
            NailTagType.SHAPE ->
                StyleTagV2.NailShape(
                    code = shape.orEmpty(),
                    name = categoryName,
                    category = productCategory,
                )
            NailTagType.TAG ->
                StyleTagV2.Product(
                    category = productCategory,
                    name = categoryName,
                    imageUrl = "",
                    hairLength = null,
                    gender = null,
                )
            null -> null
        }
    }
}

/**
 * Only an unknown category drops the tag; unknown gender or length strings just become null
 * fields.
 */
private fun StyleTagResponse.toTag(): StyleTagV2? {
    val productCategory = ProductCategory.values().find { it.name == category } ?: return null
    val designerGender = Gender.values().find { it.name == gender }
    val hairLength = HairLength.values().find { it.name == length }
    return StyleTagV2.Product(
        category = productCategory,
        name = text,
        imageUrl = "",
        hairLength = hairLength,
        gender = designerGender,
    )
}

private fun List<TagInStyleSearchResponse>.toSearchTags(): List<StyleTagV2> =
    mapNotNull { it.toSearchTag() }

internal fun List<StyleTagResponse>.toTags(): List<StyleTagV2> =
    mapNotNull { it.toTag() }

/**
 * Returns null for any service type other than HAIR or NAIL, including unrecognized strings. Index
 * is 0 because a detail is a single item. Hair tags come from tags through toTags, while nail tags
 * come from nailKeywordList through toStyleTags, and only the hair model gets a designer.
 */
internal fun StyleDetailResponse.toStyleDetail(): StyleItem? {
    return when (ServiceType.values().find { it.name == serviceType }) {
        ServiceType.HAIR -> StyleItem.HairStyle(
            index = 0,
            id = id,
            thumbnailUrl = photoThumbUrl,
            imageUrl = originalPhotoUrl,
            description = stylingTip.orEmpty(),
            favoriteCount = favoriteCount.toInt(),
            favorite = favorite,
            shareUrl = shareLink.orEmpty(),
            shop = shop.toStyleDetailShop(),
            tags = tags?.toTags().orEmpty(),
            customProps = emptyMap(),
            menuDetails = productDetailResponses.orEmpty().map {
                it.toProduct()
            },
            designer = this.toStyleDetailAuthor(),
        )
        ServiceType.NAIL ->
            StyleItem.NailStyle(
                index = 0,
                id = id,
                thumbnailUrl = photoThumbUrl,
                imageUrl = originalPhotoUrl,
                description = stylingTip.orEmpty(),
                favoriteCount = favoriteCount.toInt(),
                favorite = favorite,
                shareUrl = shareLink.orEmpty(),
                shop = shop.toStyleDetailShop(),
                tags = nailKeywordList.orEmpty().toStyleTags(),
                menuDetails = productDetailResponses.orEmpty().map {
                    it.toProduct()
                },
                customProps = emptyMap(),
            )
        else -> null
    }
}

/**
 * Each call builds its own map. All four checks test the same flag, so customProps holds all four
 * impression keys or none; when either hash or impressionId is null, it is empty.
 */
internal fun StyleSearchResponse.toStyleSearchItem(index: Int): StyleItem? {
    // 노출 로그 데이터는 hash 와 impressionId 가 모두 있을 때만 추가한다
    val shouldAddLogData = serviceLogResponse?.hash != null && serviceLogResponse?.impressionId != null
    val logData: HashMap<String, String> = HashMap()
    if (shouldAddLogData) {
        logData["toros_file_hash_key"] = serviceLogResponse?.hash.orEmpty()
    }
    if (shouldAddLogData) {
        logData["impression_provider"] = "toros"
    }
    if (shouldAddLogData) {
        logData["impression_id"] = serviceLogResponse?.impressionId.orEmpty()
    }
    if (shouldAddLogData) {
        logData["impression_type"] = "vimp"
    }
    // Both branches share the same log map and shop; a null description becomes the empty string,
    // otherwise it is trimmed.
    return when (ServiceType.values().find { it.name == serviceType }) {
        ServiceType.HAIR ->
            StyleItem.HairStyle(
                index = index,
                id = id,
                thumbnailUrl = rectangleThumbUrl,
                imageUrl = originalPhotoUrl,
                description = description?.trim() ?: "",
                tags = tags?.toSearchTags().orEmpty(),
                favoriteCount = favoriteCount,
                favorite = favorite,
                shareUrl = shareLink,
                shop = this.toStyleSearchShop(),
                customProps = logData,
                menuDetails = productDetailResponses.orEmpty().map {
                    it.toProduct()
                },
                designer = this.toStyleSearchAuthor(),
            )
        ServiceType.NAIL ->
            StyleItem.NailStyle(
                index = index,
                id = id,
                thumbnailUrl = rectangleThumbUrl,
                imageUrl = originalPhotoUrl,
                description = description?.trim() ?: "",
                favoriteCount = favoriteCount,
                favorite = favorite,
                shareUrl = shareLink,
                shop = this.toStyleSearchShop(),
                tags = tags?.toSearchTags().orEmpty(),
                menuDetails = productDetailResponses.orEmpty().map {
                    it.toProduct()
                },
                customProps = logData,
            )
        else -> null
    }
}

/**
 * totalCount and hasNext pass through unchanged, and null contents give an empty item list.
 */
internal fun StyleSearchListResponse.toStyleSearchPage(
    page: Int,
    pageSize: Int,
): PagedResult<StyleItem> =
    PagedResult(
        totalCount = totalCount,
        hasNext = hasNext,
        items = contents?.toStyleSearchItems(page, pageSize).orEmpty(),
    )

internal fun List<StyleSearchResponse>.toStyleSearchItems(page: Int, pageSize: Int): List<StyleItem> =
    // 순위는 전체 목록 기준의 순번이다
    mapIndexedNotNull { index, it ->
        val rank = page * pageSize + index
        it.toStyleSearchItem(rank)
    }
