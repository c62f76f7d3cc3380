/*
 * Builds string argument maps for KakaoTalk custom share templates and sends them through the
 * Kakao SDK. Each public share method picks a numeric template id, fixed or chosen by how many
 * items are shared. It fills a HashMap of template keys and hands everything to
 * requestKakaoLinkService. That method shares through the KakaoTalk app when it can, and otherwise
 * opens a web sharer URL. The extension functions and data classes turn app models into all-String
 * carriers, so list items can be written into the maps as indexed keys.
 */
package com.kakao.beauty.taldanor.ui.share

import android.content.Context
import com.kakao.sdk.share.ShareClient
import com.kakao.sdk.share.WebSharerClient
import app.model2.Exhibition
import app.model2.MenuEntry2
import app.model2.ShopDetail
import app.model2.ThemeDetail
import app.model2.ThemeShop as ThemeShopEntry

object KakaoLinkUtil {

    fun sendMagazine(
        context: Context,
        magazineId: Long,
        imageUrl: String,
        title: String,
        description: String,
        onOk: () -> Unit = {},
        onFail: () -> Unit = {}
    ) {
        val templateArgs = hashMapOf(
            "imageUrl" to imageUrl,
            "magazineId" to magazineId.toString(),
            "title" to title
        )
        // A blank description leaves the key out entirely rather than sending an empty value.
        if (description.isNotBlank()) templateArgs["description"] = description
        requestKakaoLinkService(context, "39236", templateArgs, onOk, onFail)
    }


    fun shareExhibition(
        context: Context,
        exhibition: Exhibition,
        onOk: () -> Unit = {},
        onFail: () -> Unit = {}
    ) {
        val templateArgs = hashMapOf(
            "imageUrl" to exhibition.shareImageUrl,
            "title" to exhibition.name,
            "message" to exhibition.description,
            "exhibitionId" to exhibition.id.toString()
        )
        requestKakaoLinkService(context, "54741", templateArgs, onOk, onFail)
    }


    /**
     * The imageWidth and imageHeight defaults are strings because every template argument must be
     * a String.
     */
    fun shareStyle(
        context: Context,
        tags: String,
        imageWidth: String = "375",
        imageHeight: String = "375",
        shopBranchName: String,
        shopName: String,
        shopId: String,
        designerId: String,
        styleId: String,
        imageUrl: String,
        favoriteCount: String,
        designerImageUrl: String,
        onOk: () -> Unit = {},
        onFail: () -> Unit = {}
    ) {
        val templateId = "3985"
        val templateArgs = hashMapOf(
            "tags" to tags,
            "photoWidth" to imageWidth,
            "shopBranchName" to shopBranchName,
            "styleId" to styleId,
            "stylerId" to designerId,
            "photoHeight" to imageHeight,
            "photoUrl" to imageUrl,
            "favoriteCount" to favoriteCount,
            "shopName" to shopName,
            "stylerPhotoUrl" to designerImageUrl,
            "shopId" to shopId
        )
        requestKakaoLinkService(context, templateId, templateArgs, onOk, onFail)
    }

    fun shareDesigner(
        context: Context,
        name: String,
        id: String,
        imageUrl: String,
        favoriteCount: String,
        shopName: String,
        shopId: String,
        onOk: () -> Unit = {},
        onFail: () -> Unit = {}
    ) {
        val templateId = "3996"
        val templateArgs = hashMapOf(
            "stylerName" to name,
            "stylerId" to id,
            "photoUrl" to imageUrl,
            "favoriteCount" to favoriteCount,
            "shopName" to shopName,
            "shopId" to shopId
        )
        requestKakaoLinkService(context, templateId, templateArgs, onOk, onFail)
    }

    fun shareAiColor(
        context: Context,
        colorName: String,
        imageUrl: String,
        onOk: () -> Unit = {},
        onFail: () -> Unit = {}
    ) {
        val templateId = "12818"
        val templateArgs = hashMapOf(
            "colorName" to colorName,
            "photoUrl" to imageUrl
        )
        requestKakaoLinkService(context, templateId, templateArgs, onOk, onFail)
    }

    fun shareShop(
        context: Context,
        shop: Shop,
        pickMenus: List<PickMenu>,
        onOk: () -> Unit = {},
        onFail: () -> Unit = {}
    ) {
        // The template depends on how many menus are shown
        val templateId = with(pickMenus.size) {
            when (this) {
                0 -> "4002"
                1 -> "4002"
                2 -> "4055"
                3 -> "4039"
                4 -> "4038"
                else -> "3999"
            }
        }
        val templateArgs = hashMapOf(
            "name" to shop.name,
            "branchName" to shop.branchName,
            "imageUrl" to shop.imageUrl,
            "shopId" to shop.shopId,
            "favoriteCount" to shop.favoriteCount,
            "reviewCount" to shop.reviewCount,
        )
        // Only the first five menus are written, under keys suffixed 0 to 4. For example, three
        // menus produce pName0 through pName2, and a seventh menu is never sent.
        pickMenus.take(5).forEachIndexed { index, pickMenu ->
            templateArgs["pName$index"] = pickMenu.name
            templateArgs["salesPrice$index"] = pickMenu.salesPrice
            templateArgs["pImageUrl$index"] = pickMenu.imageUrl
        }
        requestKakaoLinkService(context, templateId, templateArgs, onOk, onFail)
    }

    fun shareThemeMenu(
        context: Context,
        theme: Theme,
        themePickMenus: List<ThemePickMenu>,
        onOk: () -> Unit = {},
        onFail: () -> Unit = {}
    ) {
        // An empty list and any list of four or more items both use the else template.
        val templateId = with(themePickMenus.size) {
            when (this) {
                1 -> "12623"
                2 -> "12622"
                3 -> "12621"
                else -> "7391"
            }
        }
        val templateArgs = hashMapOf(
            "title" to theme.title,
            "themeId" to theme.id
        )
        // Unlike shareShop, this loop does not cap the list, so every menu gets indexed keys. Ten
        // menus produce pName0 through pName9.
        themePickMenus.forEachIndexed { index, themePickMenu ->
            templateArgs["pName$index"] = themePickMenu.name
            templateArgs["piUrl$index"] = themePickMenu.imageUrl
            templateArgs["shopId$index"] = themePickMenu.shopId
            templateArgs["psPrice$index"] = themePickMenu.salesPrice
        }
        requestKakaoLinkService(context, templateId, templateArgs, onOk, onFail)
    }

    fun shareThemeShop(
        context: Context,
        theme: Theme,
        themeShops: List<ThemeShop>,
        onOk: () -> Unit = {},
        onFail: () -> Unit = {}
    ) {
        val templateId = with(themeShops.size) {
            when (this) {
                1 -> "12626"
                2 -> "12625"
                3 -> "12624"
                else -> "6533"
            }
        }
        val templateArgs = hashMapOf(
            "title" to theme.title,
            "themeId" to theme.id
        )
        // Every shop is written without a cap, using short prefixed keys with the list index
        // appended.
        themeShops.forEachIndexed { index, themeShop ->
            templateArgs["sName$index"] = themeShop.name
            templateArgs["siUrl$index"] = themeShop.imageUrl
            templateArgs["rc$index"] = themeShop.reviewCount
            templateArgs["fc$index"] = themeShop.favoriteCount
            templateArgs["shopId$index"] = themeShop.id
        }
        requestKakaoLinkService(context, templateId, templateArgs, onOk, onFail)
    }

    fun shareMenu(
        context: Context,
        menuName: String,
        menuId: String,
        shopFullName: String,
        discountRate: Int,
        imageUrl: String,
        salesPrice: Int,
        normalPrice: Int,
        shopId: String,
        onOk: () -> Unit = {},
        onFail: () -> Unit = {}
    ) {
        val templateId = "8992"
        val templateArgs = hashMapOf(
            "title" to menuName,
            "productId" to menuId,
            "shopFullName" to shopFullName,
            "normalPrice" to normalPrice.toString()
        )
        // Discount keys are added only for a positive rate. With discountRate 0, the map carries
        // normalPrice but no salesPrice or discountRate.
        if (discountRate > 0) {
            templateArgs["discountRate"] = discountRate.toString()
            templateArgs["salesPrice"] = salesPrice.toString()
        }
        templateArgs["imageUrl"] = imageUrl
        templateArgs["shopId"] = shopId
        requestKakaoLinkService(context, templateId, templateArgs, onOk, onFail)
    }

    /**
     * This is the single exit point for every share method. templateId must parse as a Long, or
     * toLong throws before anything is sent.
     */
    private fun requestKakaoLinkService(
        context: Context,
        templateId: String,
        templateArgs: HashMap<String, String>,
        onOk: () -> Unit,
        onFail: () -> Unit
    ) {
        if (ShareClient.instance.isKakaoTalkSharingAvailable(context)) {
            ShareClient.instance.shareCustom(
                context,
                templateId.toLong(),
                templateArgs,
                callback = { sharingResult, error ->
                    error?.let { onFail() } ?: sharingResult?.let {
                        // The shareCustom result only provides an intent, so nothing is shown
                        // until this startActivity call launches it.
                        context.startActivity(it.intent)
                        onOk()
                    }
                }
            )
        } else {
            // KakaoTalk is not available, so share through the web sharer
            val shareUrl =
                WebSharerClient.instance.makeCustomUrl(templateId.toLong(), templateArgs)
            // Only a failure to open the URL reaches onFail. onOk is not called on this web path,
            // even when the page opens.
            runCatching {
                com.kakao.sdk.common.util.KakaoCustomTabsClient.openWithDefault(context, shareUrl)
            }.onFailure {
                onFail()
            }
        }
    }

    /**
     * The price is converted with plain toString, with no digit grouping: 15000 becomes "15000". A
     * null imageUrl becomes an empty string.
     */
    fun MenuEntry2.toPickMenu() = PickMenu(
        name,
        salePrice.toString(),
        imageUrl ?: ""
    )

    /**
     * A null branchName becomes an empty string. The numeric id and counts become strings so
     * shareShop can put them straight into the map.
     */
    fun ShopDetail.toShop() = Shop(
        name,
        branchName ?: "",
        representativeImageUrl,
        id.toString(),
        favoriteCount.toString(),
        reviewCount.toString()
    )

    /**
     * A blank imageUrl is stored as null rather than as an empty string.
     */
    fun ThemeDetail.toTheme() = Theme(
        title = shareTitle,
        imageUrl = imageUrl.ifBlank { null },
        id = id.toString()
    )

    /**
     * Unlike toPickMenu, the price uses grouped formatting in the default locale. For example,
     * 15000 becomes "15,000" in an English locale.
     */
    fun MenuEntry2.toThemePickMenu() = ThemePickMenu(
        imageUrl = imageUrl,
        shopId = shopId.toString(),
        name = name,
        salesPrice = "%,d".format(salePrice)
    )

    /**
     * This converts the imported ThemeShop alias into the local ThemeShop class. The shopId is
     * carried over as id, which shareThemeShop writes under the shopId keys.
     */
    fun ThemeShopEntry.toThemeShop() = ThemeShop(
        name,
        imageUrl,
        reviewCount.toString(),
        favoriteCount.toString(),
        shopId.toString()
    )

    /**
     * imageUrl is the only nullable field across these carriers. The share methods never read it.
     */
    data class Theme(
        val title: String,
        val imageUrl: String?,
        val id: String
    )

    /**
     * PickMenu holds the values shareShop writes under its pName, salesPrice and pImageUrl keys.
     */
    data class PickMenu(
        val name: String,
        val salesPrice: String,
        val imageUrl: String
    )

    /**
     * shareThemeMenu reads all four fields of ThemePickMenu, one indexed key each.
     */
    data class ThemePickMenu(
        val imageUrl: String,
        val shopId: String,
        val name: String,
        val salesPrice: String
    )

    /**
     * In ThemeShop, id holds a shop id and is sent under shopId keys.
     */
    data class ThemeShop(
        val name: String,
        val imageUrl: String,
        val reviewCount: String,
        val favoriteCount: String,
        val id: String
    )

    /**
     * shareShop reads every field of Shop, and shopId is sent under the shopId key.
     */
    data class Shop(
        val name: String,
        val branchName: String,
        val imageUrl: String,
        val shopId: String,
        val favoriteCount: String,
        val reviewCount: String,
    )
}
