/*
 * Turns a deep-link URI string into a typed destination and starts the matching screen.
 * Construction parses the string once. The first path segment picks a branch, later segments and
 * query parameters fill a Scheme subclass, and any exception on the way leaves the scheme null.
 * Each Scheme subclass builds its own Intent in makeIntent and carries two navigation flags plus
 * the UTM bundle taken from the query. Callers check validity or type, then call launch or
 * newIntent; launch first hands the UTM bundle to UtmStore when asked, then starts the activity.
 */
package com.kakao.beauty.hairshop.data

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.kakao.beauty.hairshop.analytics.UtmStore
import com.kakao.beauty.hairshop.helper.queryParameters
import com.kakao.beauty.hairshop.ui.activity.BenefitActivity
import com.kakao.beauty.hairshop.ui.activity.CommonWebViewActivity
import com.kakao.beauty.hairshop.ui.activity.EventActivity
import com.kakao.beauty.hairshop.ui.activity.MainActivity
import com.kakao.beauty.hairshop.ui.activity.MyActivity
import com.kakao.beauty.hairshop.ui.activity.MyReservationListActivity
import com.kakao.beauty.hairshop.ui.activity.NoticeActivity
import com.kakao.beauty.hairshop.ui.activity.PaymentActivity
import com.kakao.beauty.hairshop.ui.activity.SearchActivity
import com.kakao.beauty.hairshop.ui.activity.ShopActivity
import com.kakao.beauty.hairshop.ui.activity.ShopDesignerActivity
import com.kakao.beauty.hairshop.ui.activity.ShopInfoActivity
import com.kakao.beauty.hairshop.ui.activity.ShopMenuActivity
import com.kakao.beauty.hairshop.ui.activity.StyleDetailActivity
import com.kakao.beauty.hairshop.ui.activity.StyleListActivity
import com.kakao.beauty.hairshop.ui.activity.ThemeProductActivity
import com.kakao.beauty.hairshop.ui.activity.ThemeShopActivity
import com.kakao.beauty.hairshop.ui.activity.base.ClearStackIntentBuilder

/**
 * '뷰티' 오픈스킴
 */
class AppScheme(val rawScheme: String) {
    /**
     * Null when the string has no path segments, when the first segment matches no branch, or when
     * parsing threw. Every public query below then answers null or false, and launch starts
     * nothing.
     */
    private var scheme: Scheme? = null

    /**
     * Scheme에서 `launch_mode=clear_stack`를 요청한 경우 여부
     */
    var isClearStack = false

    /**
     * Runs parse during construction, so every accessor reflects the parsed result from the start.
     * The isClearStack field is set from the launch_mode query and is true only for
     * launch_mode=clear_stack. The isClearStack() function instead reads the flag fixed by the
     * Scheme subclass, so the two can differ.
     */
    init {
        parse()
    }

    /**
     * @return 해당 Scheme 정보가 0-depth 주 화면인지 여부
     * true면 clearTask를 수행하거나 하위 화면에서 진입한 상태로 스택에 쌓이면 안됨.
     */
    fun hasMainActivity(): Boolean? = scheme?.hasMainActivity

    /**
     * @return 해당 Scheme 정보가 기존 Stack에 쌓아야하는지 여부
     * true면 기존 stack 상에서 안쌓이고 새로운 Stack 생성.
     */
    fun isClearStack(): Boolean? = scheme?.isclearStack

    /**
     * True only for PaymentResultScheme. A refund_request link under the payments path parses to
     * PaymentRefundRequestScheme and answers false.
     */
    fun isPaymentResultScheme() = scheme is Scheme.PaymentResultScheme

    /**
     * Builds the intent from the parsed scheme and starts it. When the scheme is null or its
     * makeIntent returns null, no activity is started and no error is raised. UTM data is saved
     * first, and only when a scheme was parsed.
     */
    fun launch(context: Context, saveUtm: Boolean = true) {
        if (saveUtm) {
            scheme?.saveUtmBundle()
        }
        newIntent(context)?.let(context::startActivity)
    }

    /**
     * Starts the caller's intent even when parsing failed. Only the UTM save depends on the parsed
     * scheme, and it is skipped when saveUtm is false.
     */
    fun launch(context: Context, intent: Intent, saveUtm: Boolean = true) {
        if (saveUtm) {
            scheme?.saveUtmBundle()
        }

        context.startActivity(intent)
    }

    /**
     * Returns null both when parsing failed and when the scheme's makeIntent yields null, for
     * example a StyleListScheme with no category.
     */
    fun newIntent(context: Context) = scheme?.newIntent(context)

    fun saveUtmBundle() {
        scheme?.saveUtmBundle()
    }

    fun checkValidScheme(): Boolean = scheme != null
    /**
     * Compares exact runtime class names, so it is false when parsing failed and never matches a
     * supertype. Pass a nested class such as Scheme.ShopScheme::class.java.
     */
    fun checkSchemeType(clazz: Class<*>): Boolean = clazz.name == scheme?.javaClass?.name

    /**
     * Example: for a path of /shops/12/products/34, depth001 becomes shops and the list left is
     * [12, products, 34], which parseShops consumes front to back. Missing segments make removeAt
     * throw and non-numeric ids make toLong throw. The catch below turns both into a null scheme.
     */
    private fun parse() {
        val uri = Uri.parse(rawScheme)
        val pathSegmentList = uri.pathSegments.toMutableList()

        // A URI with no path at all leaves scheme null, and utmBundle and the isClearStack field
        // are then never set.
        if (pathSegmentList.isEmpty()) {
            return
        }

        val depth001 = pathSegmentList.removeAt(0)
        scheme = try {
            val params = uri.queryParameters
            // UTM data and the launch_mode flag are read before branching. They are therefore set
            // even when the branch later throws and the scheme ends up null.
            utmBundle = generateUtmData(params)
            isClearStack = params[PARAM_LAUNCH_MODE] == PARAM_LAUNCH_MODE_CLEAR_STACK
            parseFirst(uri, depth001, pathSegmentList, params, uri.encodedQuery)
        } catch (e: Exception) {
            null
        }?.apply {
            // Copies the bundle onto the parsed Scheme, which is where saveUtmBundle reads it
            // from. When the scheme is null nothing is copied.
            utmBundle = this@AppScheme.utmBundle
        }
    }

    /**
     * Dispatches on the first path segment, and an unknown first segment yields null. Each helper
     * consumes the remaining list from the front. The raw encoded query goes only to the event and
     * notice branches, while openweb and payments keep the whole Uri.
     */
    private fun parseFirst(
        uri: Uri,
        depth001: String,
        pathSegmentList: MutableList<String>,
        params: Map<String, String>,
        query: String?
    ): Scheme? {
        return when (depth001) {
            PATH_OPEN_WEB -> Scheme.OpenWeb(uri)
            PATH_VIRTUAL_DYEING -> Scheme.VirtualDyeingScheme()
            PATH_STYLES -> parseStyles(pathSegmentList, params)
            PATH_THEMES -> parseThemes(pathSegmentList, params)
            // A bare /my path opens MyScheme without the coupon position; any further segment goes
            // to parseMy.
            PATH_MY -> if (pathSegmentList.size > 0) parseMy(pathSegmentList, params) else Scheme.MyScheme(false)
            PATH_SHOPS -> parseShops(pathSegmentList)
            PATH_SEARCH -> parseSearch(pathSegmentList, params)
            PATH_PAYMENTS -> parsePayments(pathSegmentList, uri)
            PATH_EVENT -> parseEvent(pathSegmentList, query)
            PATH_NOTICE -> parseNotice(pathSegmentList, query, params)
            PATH_MEMBER -> parseShopDesignerWithMember(pathSegmentList)
            PATH_STORE -> parseShopWithStore(pathSegmentList)
            else -> null
        }
    }

    /**
     * Consumes one segment, which the caller has checked exists. Unknown values fall back to
     * MyScheme(false, null), so the my branch never yields a null scheme.
     */
    private fun parseMy(pathSegmentList: MutableList<String>, params: Map<String, String>): Scheme {
        return when (pathSegmentList.removeAt(0)) {
            PATH_MY_RESERVATIONS -> Scheme.MyReservationsScheme(false)
            PATH_MY_DISCARDS -> Scheme.MyReservationsScheme(true)
            // /my/coupons?coupon=X passes X as the coupon code; without the parameter the code is
            // null.
            PATH_MY_COUPONS -> Scheme.MyScheme(true, params[PARAM_COUPON])
            PATH_MY_BENEFITS -> Scheme.BenefitsScheme()
            PATH_MY_REDEEM_COUPONS -> Scheme.RedeemCouponScheme(params[PARAM_CODE])
            else -> Scheme.MyScheme(false, null)
        }
    }

    /**
     * Consumes one segment. A bare /search path makes removeAt throw, which parse turns into a
     * null scheme.
     */
    private fun parseSearch(pathSegmentList: MutableList<String>, params: Map<String, String>): Scheme? {
        return when (pathSegmentList.removeAt(0)) {
            PATH_SEARCH_STYLE -> {
                val meta = StyleListMeta(
                    params[PARAM_REGION],
                    params[PARAM_TAGS],
                    Gender.valueOfNullable(params[PARAM_GENDER]),
                    HairLength.valueOfNullable(params[PARAM_LENGTH]))
                // The category parameter falls back to an empty string before the lookup.
                // StyleListScheme accepts a null category, and its makeIntent then returns null,
                // so nothing is launched.
                Scheme.StyleListScheme(MenuCategory.valueOf(params[PARAM_CATEGORY]
                        ?: ""), meta)
            }
            PATH_SEARCH_SHOP -> {
                // /search/shop needs a third segment; without one the result is null rather than
                // an exception.
                if (pathSegmentList.isNotEmpty()) parseSearchShop(pathSegmentList, params)
                else null
            }
            else -> null
        }
    }

    /**
     * The keyword and around branches read the same filter parameters the same way. Keyword adds
     * the free-text query and around adds clearFilter.
     */
    private fun parseSearchShop(pathSegmentList: MutableList<String>, params: Map<String, String>): Scheme? =
        when (pathSegmentList.removeAt(0)) {
            PATH_SEARCH_KEYWORD -> {
                val query = params[PARAM_QUERY]
                val sort = SearchSortOptions.valueOfNullable(params[PARAM_SORT])
                // Any positive integer turns the today filter on. reserveOnToday=1 gives true,
                // while 0, a missing value or a non-number such as yes gives false.
                val reserveOnToday = (params[PARAM_RESERVE_ON_TODAY]?.toIntOrNull() ?: 0) > 0
                // Codes are comma-separated: a,b gives [a, b] and a missing parameter gives an
                // empty list. An empty value gives a list holding one empty string, since split
                // returns at least one element.
                val codes = params[PARAM_SHOP_DETAILED_CODES]?.split(",") ?: emptyList()
                val priceCategory = MenuCategory.valueOfNullable(params[PARAM_PRICE_CATEGORY])
                // Non-numeric price bounds become null instead of failing the whole parse.
                val priceTo = params[PARAM_PRICE_TO]?.toIntOrNull()
                val priceFrom = params[PARAM_PRICE_FROM]?.toIntOrNull()
                Scheme.ShopSearchScheme(query, sort, reserveOnToday, codes,
                    priceCategory, priceTo, priceFrom)
            }
            PATH_SEARCH_AROUND -> {
                val sort = SearchSortOptions.valueOfNullable(params[PARAM_SORT])
                val reserveOnToday = (params[PARAM_RESERVE_ON_TODAY]?.toIntOrNull() ?: 0) > 0
                val codes = params[PARAM_SHOP_DETAILED_CODES]?.split(",") ?: emptyList()
                val priceCategory = MenuCategory.valueOfNullable(params[PARAM_PRICE_CATEGORY])
                val priceTo = params[PARAM_PRICE_TO]?.toIntOrNull()
                val priceFrom = params[PARAM_PRICE_FROM]?.toIntOrNull()
                // toBoolean is true only for the text true, ignoring case; any other value or a
                // missing parameter gives false.
                val clearFilter = params[PARAM_CLEAR_FILTER]?.toBoolean() ?: false
                Scheme.ShopAroundMeScheme(sort, reserveOnToday, codes,
                    priceCategory, priceTo, priceFrom, clearFilter)
            }
            else -> null
        }

    /**
     * The layout is /shops/{shopId}/{kind}/... and both the id and the kind segment are required,
     * so /shops/12 alone throws and parse returns null. An unknown kind gives null without
     * throwing.
     */
    private fun parseShops(pathSegmentList: MutableList<String>): Scheme? {
        val shopId = pathSegmentList.removeAt(0).toLong()
        return when (pathSegmentList.removeAt(0)) {
            PATH_SHOPS_DESIGNER -> {
                val stylerId = pathSegmentList.removeAt(0).toLong()
                Scheme.DesignerScheme(shopId, stylerId)
            }
            PATH_SHOPS_INFO -> Scheme.ShopInfoScheme(shopId)
            PATH_SHOPS_STYLES -> {
                // The shop id is parsed, so it must be numeric, but it is then dropped:
                // /shops/12/styles/9 opens StyleScheme(9).
                val styleId = pathSegmentList.removeAt(0).toLong()
                Scheme.StyleScheme(styleId)
            }
            PATH_SHOPS_MENU -> {
                // /shops/12/products opens the shop itself, and /shops/12/products/34 opens
                // product 34 of shop 12.
                if (pathSegmentList.size == 0) Scheme.ShopScheme(shopId)
                else {
                    val productId = pathSegmentList.removeAt(0).toLong()
                    Scheme.ProductScheme(shopId, productId)
                }
            }
            else -> null
        }
    }

    /**
     * /styles/9 opens style detail 9. A bare /styles opens the style tab, and ?id=3 selects
     * content 3. A non-numeric id in either place throws and the scheme becomes null, while a
     * missing id just passes null.
     */
    private fun parseStyles(pathSegmentList: MutableList<String>, params: Map<String, String>): Scheme {
        return if (pathSegmentList.size > 0) {
            val styleId = pathSegmentList.removeAt(0).toLong()
            Scheme.StyleScheme(styleId)
        } else {
            val styleContentId = params[PARAM_ID]?.toLong()
            Scheme.StyleTopScheme(styleContentId)
        }
    }

    private fun parseThemes(pathSegmentList: MutableList<String>, params: Map<String, String>): Scheme? {
        // params: locationTag
        if (pathSegmentList.size < 2) return null
        // Reads by index instead of removing, so segments past the second are ignored; fewer than
        // two segments have already returned null. For example, /themes/shop/5?locationtag=x gives
        // ThemeShopScheme(5, x).
        return when (pathSegmentList[0]) {
            PATH_THEMES_SHOP -> {
                val themeId = pathSegmentList[1].toLong()
                val locationTag = params[PARAM_LOCATION_TAG]
                Scheme.ThemeShopScheme(themeId, locationTag)
            }
            PATH_THEMES_MENU -> {
                val themeId = pathSegmentList[1].toLong()
                val locationTag = params[PARAM_LOCATION_TAG]
                Scheme.ThemeProductScheme(themeId, locationTag)
            }
            else -> null
        }
    }

    /**
     * Falls back to PaymentResultScheme with the whole Uri for any shape other than
     * /payments/{numeric id}/refund_request, for example /payments/abc/refund_request,
     * /payments/done or a bare /payments. It never throws, because the size check guards both
     * removals and toLongOrNull cannot fail.
     */
    private fun parsePayments(pathSegmentList: MutableList<String>, uri: Uri): Scheme {
        if (pathSegmentList.size >= 2) {
            val paymentId = pathSegmentList.removeAt(0).toLongOrNull()
            when (pathSegmentList.removeAt(0)) {
                PATH_REFUND_REQUEST -> {
                    if (paymentId != null) {
                        return Scheme.PaymentRefundRequestScheme(paymentId)
                    }
                }
            }
        }
        return Scheme.PaymentResultScheme(uri)
    }

    /**
     * first() does not consume the segment, and extra segments are ignored. A bare /event path
     * makes first() throw and a non-numeric id makes toLong throw, and both end in a null scheme.
     * The raw encoded query string is forwarded as is.
     */
    private fun parseEvent(pathSegmentList: MutableList<String>, query: String?): Scheme {
        val eventId = pathSegmentList.first().toLong()
        return Scheme.EventScheme(eventId, query)
    }

    private fun parseNotice(
        pathSegmentList: MutableList<String>,
        query: String?,
        params: Map<String, String>
    ): Scheme? {
        // Only /notice/bbs is accepted. Any other second segment gives null, and a missing one
        // throws.
        if (pathSegmentList.removeAt(0) == PATH_BBS) {
            // The ids act only as a gate: when noticeId, or failing that no, parses as a number,
            // the whole raw query is passed on; otherwise the query is null. noticeId=7&x=1 gives
            // NoticeScheme(noticeId=7&x=1), and noticeId=abc&no=3 still passes because no parses.
            return Scheme.NoticeScheme(
                (params[PARAM_NOTICE_ID]?.toLongOrNull()
                    ?: params[PARAM_NO]?.toLongOrNull())
                    ?.let { query }
            )
        }

        return null
    }

    /**
     * /member/{id} opens a designer looked up by member id rather than by shop and styler ids. The
     * id must be numeric or parse returns null.
     */
    private fun parseShopDesignerWithMember(pathSegmentList: MutableList<String>): Scheme {
        return pathSegmentList.removeAt(0)
            .toLong()
            .let(Scheme::DesignerSchemeFromKakaoTalk)
    }

    /**
     * /store/{id} opens a shop by store id, with the same numeric requirement.
     */
    private fun parseShopWithStore(pathSegmentList: MutableList<String>): Scheme {
        return pathSegmentList.removeAt(0)
            .toLong()
            .let(Scheme::ShopSchemeFromKakaoTalk)
    }

    /**
     * Set during parse and copied onto the Scheme there; the Scheme's copy is the one
     * saveUtmBundle uses.
     */
    private var utmBundle: Bundle? = null
    /**
     * Returns a bundle only when both utm_source and utm_campaign are present. utm_medium is
     * optional and is stored as null when absent. The keys are renamed to source, medium and
     * campaign.
     */
    private fun generateUtmData(params: Map<String, String>): Bundle? {
        val source = params["utm_source"]
        val campaign = params["utm_campaign"]
        val medium = params["utm_medium"]
        if (source != null && campaign != null) {
            return Bundle().apply {
                putString("source", source)
                putString("medium", medium)
                putString("campaign", campaign)
            }
        }

        return null
    }

    /**
     * Each subclass maps one destination to an Intent. isclearStack and hasMainActivity are fixed
     * per subclass by its constructor call. Only StyleTopScheme, ShopAroundMeScheme and
     * VirtualDyeingScheme set both to true, and all three open MainActivity. utmBundle is filled
     * by AppScheme.parse after construction.
     */
    sealed class Scheme(
        var isclearStack: Boolean = false,
        var hasMainActivity: Boolean = false,
        var utmBundle: Bundle? = null
    ) {
        class BenefitsScheme : Scheme() {
            override fun makeIntent(context: Context): Intent? {
                return BenefitActivity.newIntent(context)
            }
        }

        /**
         * goToCouponPos is true only for /my/coupons.
         */
        data class MyScheme(val goToCouponPos: Boolean, val couponCode: String? = null) : Scheme() {
            override fun makeIntent(context: Context): Intent {
                return MyActivity.createIntent(context, goToCoupon = goToCouponPos, couponCode = couponCode)
            }
        }

        /**
         * True for /my/discards and false for /my/reservations.
         */
        data class MyReservationsScheme(val initWithCanceledList: Boolean = false) : Scheme() {
            override fun makeIntent(context: Context): Intent {
                return MyReservationListActivity.createIntent(
                    context,
                    initWithCanceledList = initWithCanceledList,
                )
            }
        }

        /**
         * Opens MyActivity with the redeem code from the code parameter; the code may be null.
         */
        class RedeemCouponScheme(val code: String?) : Scheme() {
            override fun makeIntent(context: Context): Intent {
                return MyActivity.createIntent(context, inputCoupon = code)
            }
        }

        data class ProductScheme(val shopId: Long, val productId: Long) : Scheme() {
            override fun makeIntent(context: Context): Intent? {
                return ShopMenuActivity.createIntent(context, shopId = shopId, productId = productId)
            }
        }

        data class ShopScheme(val shopId: Long) : Scheme() {
            override fun makeIntent(context: Context): Intent? {
                return ShopActivity.newIntent(context, shopId, AnalyticsEvent.Screen.APP_SCHEME_SHOP)
            }
        }

        /**
         * Opened from /store/{id}. The id is a store id and goes to a separate ShopActivity
         * factory from the one ShopScheme uses.
         */
        data class ShopSchemeFromKakaoTalk(val storeId: Long) : Scheme() {
            override fun makeIntent(context: Context): Intent? {
                return ShopActivity.newIntentForStore(context, storeId, AnalyticsEvent.Screen.APP_SCHEME_SHOP)
            }
        }

        data class ShopInfoScheme(val shopId: Long) : Scheme() {
            override fun makeIntent(context: Context): Intent? {
                // Builds a two-screen result through ClearStackIntentBuilder, adding the shop
                // screen first and the shop info screen after it.
                return ClearStackIntentBuilder()
                    .add(ShopActivity.newIntent(context, shopId, AnalyticsEvent.Screen.APP_SCHEME_SHOP_INFO))
                    .add(ShopInfoActivity.newIntent(context, shopId))
                    .build()
            }
        }

        data class DesignerScheme(val shopId: Long, val stylerId: Long) : Scheme() {
            override fun makeIntent(context: Context): Intent? {
                return ShopDesignerActivity.newIntent(context, shopId, stylerId)
            }
        }

        data class DesignerSchemeFromKakaoTalk(val memberId: Long) : Scheme() {
            override fun makeIntent(context: Context): Intent? {
                return ShopDesignerActivity.newIntentFromMember(context, memberId)
            }
        }

        data class StyleScheme(val styleId: Long) : Scheme() {
            override fun makeIntent(context: Context): Intent? {
                return StyleDetailActivity.newIntent(context, styleId, Ref.STYLE, AnalyticsEvent.Screen.APP_SCHEME_STYLE)
            }
        }

        /**
         * Opens MainActivity on tab 2. The menu category extra is added only when an id was given;
         * otherwise the extra bundle is empty.
         */
        data class StyleTopScheme(val styleContentId: Long?) : Scheme(true, true) {
            override fun makeIntent(context: Context): Intent? {
                val extra = Bundle().apply {
                    styleContentId?.let {
                        putLong("com.kakao.beauty.intent.extra.MENU_CATEGORY_ID", it)
                    }
                }
                return MainActivity.createIntent(context, tabPosition = 2, extra = extra)
            }
        }

        data class StyleListScheme(val category: MenuCategory?, val meta: StyleListMeta) : Scheme() {
            override fun makeIntent(context: Context): Intent? {
                return category?.let { StyleListActivity.createIntent(context, it, meta) }
            }
        }

        data class ShopSearchScheme(
            val query: String?, val sort: SearchSortOptions?, val reserveOnToday: Boolean,
            val codes: List<String>, val priceCategory: MenuCategory?,
            val priceTo: Int? = null, val priceFrom: Int? = null
        ) : Scheme() {
            override fun makeIntent(context: Context): Intent? {
                return SearchActivity.newIntent(
                    context, query, sort = sort, reserveOnToday = reserveOnToday, hairTags = codes,
                    priceCategory = priceCategory, priceTo = priceTo, priceFrom = priceFrom
                )
            }
        }

        data class ThemeProductScheme(val themeId: Long, val locationTag: String?) : Scheme() {
            override fun makeIntent(context: Context): Intent? {
                return ThemeProductActivity.newIntent(context, themeId, locationTag)
            }
        }

        data class ThemeShopScheme(val themeId: Long, val locationTag: String?) : Scheme() {
            override fun makeIntent(context: Context): Intent? {
                return ThemeShopActivity.newIntent(context, themeId, locationTag)
            }
        }

        data class EventScheme(val eventId: Long, val query: String?) : Scheme() {
            override fun makeIntent(context: Context): Intent? {
                return EventActivity.newIntent(context, eventId, query)
            }
        }

        data class NoticeScheme(val query: String?) : Scheme() {
            override fun makeIntent(context: Context): Intent? {
                return NoticeActivity.newIntent(context, query)
            }
        }

        /**
         * Opens MainActivity on tab 0 with the search filters as extras.
         */
        data class ShopAroundMeScheme(
            val sort: SearchSortOptions?, val reserveOnToday: Boolean, val codes: List<String>,
            val priceCategory: MenuCategory?, val priceTo: Int? = null,
            val priceFrom: Int? = null, val clearFilter: Boolean = false
        ) : Scheme(true, hasMainActivity = true) {
            override fun makeIntent(context: Context): Intent? {
                // Nullable filters are put only when present, so a missing price extra differs
                // from a zero price. reserveOnToday, the tag array and clearFilter are always put.
                val extra = Bundle().apply {
                    putBoolean("com.kakao.beauty.intent.extra.RESERVE_ON_TODAY", reserveOnToday)
                    sort?.let {
                        putSerializable("com.kakao.beauty.intent.extra.SORT_OPTIONS", it)
                    }
                    putStringArray("com.kakao.beauty.intent.extra.SEARCH_TAG_LIST", codes.toTypedArray())
                    priceCategory?.let { putSerializable("com.kakao.beauty.intent.extra.EXTRA_MENU_CATEGORY_FOR_PRICE", it) }
                    priceTo?.let { putInt("com.kakao.beauty.intent.extra.PRICE_TO", it) }
                    priceFrom?.let { putInt("com.kakao.beauty.intent.extra.PRICE_FROM", it) }
                    putBoolean("com.kakao.beauty.intent.extra.CLEAR_FILTER", clearFilter)
                    // The bundle key marker is written only when a sort was given. A link with
                    // filters but no sort carries the filter extras without the marker.
                    if (sort != null) {
                        putString("com.kakao.beauty.intent.extra.BUNDLE_KEY", "search_scheme")
                    }
                }
                return MainActivity.createIntent(
                    context,
                    tabPosition = 0,
                    extra = extra)
            }
        }

        data class PaymentResultScheme(val uri: Uri) : Scheme() {
            override fun makeIntent(context: Context): Intent? {
                return PaymentActivity.newIntent(context, uri)
            }
        }

        data class PaymentRefundRequestScheme(val refundPaymentId: Long) : Scheme() {
            override fun makeIntent(context: Context): Intent? {
                return MyReservationListActivity.createIntent(context,
                    goToRefundReservationId = refundPaymentId)
            }
        }

        class OpenWeb(val uri: Uri) : Scheme() {
            override fun makeIntent(context: Context): Intent {
                // getQueryParameter returns the decoded url value, or null when the parameter is
                // absent, and that value is passed on as is.
                val url = uri.getQueryParameter("url")
                return CommonWebViewActivity.newIntent(context, url, "")
            }
        }

        /**
         * Opens MainActivity on tab 2, the same tab as StyleTopScheme, and is told apart by the
         * virtual_dyeing bundle key.
         */
        class VirtualDyeingScheme : Scheme(true, true) {
            override fun makeIntent(context: Context): Intent? {
                val extra = Bundle().apply {
                    putString("com.kakao.beauty.intent.extra.BUNDLE_KEY", "virtual_dyeing")
                }
                return MainActivity.createIntent(context, tabPosition = 2, extra = extra)
            }
        }

        /**
         * No subclass here overrides it, so AppScheme.newIntent and launch get exactly what
         * makeIntent returns.
         */
        open fun newIntent(context: Context) = makeIntent(context)

        /**
         * 해당 구현체의 주어진 context에 맞는 Intent를 생성한다.
         */
        abstract fun makeIntent(context: Context): Intent?

        fun saveUtmBundle() {
            // oa scheme 진입하는 경우 utmBundle에 내용이 채워있고,
            // 기본적인 scheme 진입하는 경우는 utmBundle에 내용이 비어있을 수 있다.
            // utm으로 진입한 상황에서는 utmbundle에 무조건 덮어 씌우도록하고,
            // 기본 scheme으로 진입한 경우에는 utmbundle에 내용이 없는 경우에만 덮어씌우도록한다.
            if (UtmStore.bundle == null || utmBundle != null) {
                // Example: when a bundle is already stored, a plain link without UTM parameters
                // leaves it alone, while a link with utm_source and utm_campaign replaces it.
                UtmStore.bundle = utmBundle
                UtmStore.clear()
            }
        }
    }

    companion object {
        /**
         * Some path values repeat at different depths, such as styles at the first level and under
         * a shop, and shop under both search and themes. They never clash, because each is matched
         * only inside its own branch.
         */
        private const val PARAM_ID = "id"

        private const val PARAM_GENDER = "gender"
        private const val PARAM_LENGTH = "length"
        private const val PARAM_CATEGORY = "category"
        private const val PARAM_REGION = "region"
        private const val PARAM_TAGS = "tags"
        private const val PARAM_QUERY = "query"
        private const val PARAM_SORT = "sort"
        private const val PARAM_RESERVE_ON_TODAY = "reserveOnToday"
        private const val PARAM_SHOP_DETAILED_CODES = "shopDetailedCodes"
        private const val PARAM_PRICE_CATEGORY = "priceCategory"
        private const val PARAM_PRICE_TO = "priceTo"
        private const val PARAM_PRICE_FROM = "priceFrom"
        private const val PARAM_COUPON = "coupon"
        private const val PARAM_NOTICE_ID = "noticeId"
        private const val PARAM_NO = "no"
        private const val PATH_MY_BENEFITS = "benefits"
        private const val PARAM_LOCATION_TAG = "locationtag"
        private const val PARAM_LAUNCH_MODE = "launch_mode"
        private const val PARAM_LAUNCH_MODE_CLEAR_STACK = "clear_stack"
        private const val PARAM_CODE = "code"
        private const val PARAM_CLEAR_FILTER = "clearFilter"

        private const val PATH_OPEN_WEB = "openweb"

        private const val PATH_SHOPS = "shops"
        private const val PATH_SHOPS_DESIGNER = "stylers"
        private const val PATH_SHOPS_STYLES = "styles"
        private const val PATH_SHOPS_INFO = "infos"
        private const val PATH_SHOPS_MENU = "products"

        private const val PATH_STYLES = "styles"

        private const val PATH_SEARCH = "search"
        private const val PATH_SEARCH_STYLE = "style"
        private const val PATH_SEARCH_SHOP = "shop"
        private const val PATH_SEARCH_KEYWORD = "keyword"
        private const val PATH_SEARCH_AROUND = "around"

        private const val PATH_THEMES = "themes"
        private const val PATH_THEMES_SHOP = "shop"
        private const val PATH_THEMES_MENU = "multiproduct"

        private const val PATH_MY = "my"
        private const val PATH_MY_COUPONS = "coupons"
        private const val PATH_MY_RESERVATIONS = "reservations"
        private const val PATH_MY_DISCARDS = "discards"
        private const val PATH_MY_REDEEM_COUPONS = "redeem-coupons"

        private const val PATH_VIRTUAL_DYEING = "virtualDyeing"
        private const val PATH_PAYMENTS = "payments"
        private const val PATH_REFUND_REQUEST = "refund_request"
        private const val PATH_EVENT = "event"
        private const val PATH_NOTICE = "notice"

        private const val PATH_MEMBER = "member"

        private const val PATH_STORE = "store"

        private const val PATH_BBS = "bbs"

        /**
         * A plain, case-sensitive prefix check on the raw string; parse does not call it.
         */
        fun isKakaoTaldaNorScheme(scheme: String) = scheme.startsWith("kakaohairshop://taldanor")
    }
}
