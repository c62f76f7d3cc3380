/*
 * Turns app objects into AnalyticsEvent objects and hands each one to AnalyticsManager. These
 * objects include exhibitions, menus, shops, designers, payments, searches, push messages,
 * reservations and clicks. Screen methods tag their events with the fragment's identity hash code
 * in hex, so start or resume calls and end calls for the same fragment instance carry the same id.
 * Every click method follows one pattern: a content-bearing event when a ContentMeta payload
 * exists, otherwise a bare click with the same click info. Screen info comes from an AppPage
 * argument, from AnalyticsManager.currentScreenInfo read at call time, or is left null.
 */
package com.kakao.beauty.taldanor.analytics

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import com.kakao.beauty.analytics.AnalyticsManager
import com.kakao.beauty.analytics.model.AnalyticsContentType
import com.kakao.beauty.analytics.model.AnalyticsParam
import com.kakao.beauty.analytics.model.PushMessageEventType
import com.kakao.beauty.model.taldanor.Designer
import com.kakao.beauty.model.taldanor.PushMessage
import com.kakao.beauty.model.taldanor.Reservation
import com.kakao.beauty.model.taldanor.SimpleReservation
import app.contentmeta.ContentMeta
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsEvent2
import app.model2.BrazeMeta
import app.model2.DesignerDetail
import app.model2.Exhibition
import app.model2.MagazineDetail
import app.model2.MenuDetail
import app.model2.Deal
import app.model2.ReservationRequirement
import model.PaymentStatus
import app.model2.ShopDetail
import app.model2.SimpleMenu
import app.navigation.AppPage
import app.shop.search.SearchEvent
import java.util.HashMap

object TaldanorAnalytics {

    /**
     * Being a var on a Kotlin object, this flag is process-wide and shared by every caller.
     */
    var enabled = false

    /**
     * Resumes the screen with the exhibition's converted payload attached. The id is the
     * fragment's identity hash in hex, e.g. a hash of 255 becomes "ff", so the same instance
     * always yields the same id. The expression body returns whatever resumeScreen returns.
     */
    fun logExhibitionView(
        fragment: Fragment,
        screenInfo: AppPage,
        exhibition: Exhibition,
    ) = AnalyticsManager
        .resumeScreen(
            AnalyticsEvent.Screen(
                screenInfo.toScreenInfo(),
                Integer.toHexString(System.identityHashCode(fragment)),
                exhibition.toExhibitionEvent().toEventPayload()
            )
        )

    /**
     * Same resumeScreen path as logExhibitionView, with the payload built by toMagazineEvent.
     */
    fun logMagazineDetailView(
        fragment: Fragment,
        screenInfo: AppPage,
        magazineDetail: MagazineDetail
    ) =
        AnalyticsManager
            .resumeScreen(
                AnalyticsEvent.Screen(
                    screenInfo.toScreenInfo(),
                    Integer.toHexString(System.identityHashCode(fragment)),
                    magazineDetail.toMagazineEvent().toEventPayload()
                )
            )

    /**
     * Resumes the screen with a content payload from toMenuDetailEvent plus a map of menu
     * statistics. logMenuDetailEvent builds an identical map for its BrazeScreen path, so the two
     * stay consistent only if they are edited together.
     */
    fun logMenuDetailScreen(
        fragment: Fragment,
        screenInfo: AppPage,
        menuDetail: MenuDetail
    ) {
        val tags = menuDetail.menuAdditionalInfo.tags

        // Keys are the toString of AnalyticsParam constants. Values mix counts, booleans, a list
        // and a string, hence Any?.
        val customProperties = HashMap<String, Any?>().apply {
            this[AnalyticsParam.FAVORITE_COUNT.toString()] = menuDetail.favoriteCount
            this[AnalyticsParam.REVIEW_COUNT.toString()] = menuDetail.reviewCount
            // True when at least one benefit is a Deal.TimeSale; an empty benefits list gives
            // false.
            this[AnalyticsParam.TIME_SALE.toString()] =
                menuDetail.benefits.find { it is Deal.TimeSale } != null
            // Only a strictly positive coupon total counts; zero reports false.
            this[AnalyticsParam.OFFER_COUPONS.toString()] = menuDetail.couponTotalPrice > 0
            this[AnalyticsParam.OFFER_GIFTS.toString()] =
                menuDetail.benefits.find { it is Deal.Gift } != null

            // Spaces are stripped before splitting on commas, so "a, b ,c" becomes [a, b, c]. A
            // blank tags string yields a list holding one empty string, not an empty list.
            this[AnalyticsParam.PRODUCT_TAGS.toString()] =
                menuDetail.menuAdditionalInfo.tags.replace(" ", "").split(",")

            // When the target is blank or whitespace, GENDER is left out of the map entirely
            // rather than sent empty.
            if (menuDetail.menuAdditionalInfo.target.isNotBlank()) {
                this[AnalyticsParam.GENDER.toString()] =
                    menuDetail.menuAdditionalInfo.target
            }
        }


        // In this four-argument Screen form, the custom properties travel alongside the content
        // payload.
        AnalyticsManager
            .resumeScreen(
                AnalyticsEvent.Screen(
                    screenInfo.toScreenInfo(),
                    Integer.toHexString(System.identityHashCode(fragment)),
                    menuDetail.toMenuDetailEvent().toEventPayload(),
                    customProperties
                )
            )
    }

    /**
     * Builds the payload from the MenuRequired status through toQuickReviewEvent and resumes the
     * screen like the detail views.
     */
    fun logPaymentSuccess(
        fragment: Fragment,
        screenInfo: AppPage,
        status: ReservationRequirement.MenuRequired
    ) = AnalyticsManager
        .resumeScreen(
            AnalyticsEvent.Screen(
                screenInfo.toScreenInfo(),
                Integer.toHexString(System.identityHashCode(fragment)),
                status.toQuickReviewEvent().toEventPayload()
            )
        )

    /**
     * Mirrors logPaymentSuccess but takes a ScheduleRequired status and converts it through
     * toQuickShopEvent.
     */
    fun logPaymentFailure(
        fragment: Fragment,
        screenInfo: AppPage,
        status: ReservationRequirement.ScheduleRequired
    ) = AnalyticsManager
        .resumeScreen(
            AnalyticsEvent.Screen(
                screenInfo.toScreenInfo(),
                Integer.toHexString(System.identityHashCode(fragment)),
                status.toQuickShopEvent().toEventPayload()
            )
        )

    fun logShopDetailView(
        fragment: Fragment,
        screenInfo: AppPage,
        shopDetail: ShopDetail
    ) {
        // Shop metrics sent beside the payload: the two counts, the review point total and the
        // name of the shop's serviceType.
        val customProperties = HashMap<String, Any?>().apply {
            this[AnalyticsParam.FAVORITE_COUNT.toString()] = shopDetail.favoriteCount
            this[AnalyticsParam.REVIEW_COUNT.toString()] = shopDetail.reviewCount
            this[AnalyticsParam.REVIEW_POINT.toString()] = shopDetail.reviewTotalPoint
            this[AnalyticsParam.SHOP_CATEGORY.toString()] = shopDetail.serviceType.name
        }

        // The content payload is produced by toShopClickEvent on the shop detail.
        AnalyticsManager.resumeScreen(
            AnalyticsEvent.Screen(
                screenInfo.toScreenInfo(),
                Integer.toHexString(System.identityHashCode(fragment)),
                shopDetail.toShopClickEvent().toEventPayload(),
                customProperties
            )
        )
    }

    /**
     * Builds the content inline instead of through a converter. The provider fields describe the
     * menu's shop: its id as a string, its name and the SHOP type. Nothing in the content
     * identifies the menu itself; only the service type goes in custom properties.
     */
    fun logSimpleMenuView(fragment: Fragment, screenInfo: AppPage, simpleMenu: SimpleMenu) {
        val customProperties = HashMap<String, Any?>().apply {
            this[AnalyticsParam.SHOP_CATEGORY.toString()] = simpleMenu.serviceType.name
        }
        AnalyticsManager.resumeScreen(
            AnalyticsEvent.Screen(
                screenInfo.toScreenInfo(),
                Integer.toHexString(System.identityHashCode(fragment)),
                AnalyticsEvent2.Content(
                    providerId = simpleMenu.shopId.toString(),
                    providerName = simpleMenu.shopName,
                    providerType = AnalyticsContentType.SHOP.toString()
                ),
                customProperties
            )
        )
    }

    fun logSearchResultView(
        fragment: Fragment,
        search: SearchEvent,
        customProperties: Map<String, Any?> = mapOf()
    ) {
        // The when covers both SearchEvent kinds with no else branch. A request starts a timed
        // event and a result starts a timed task, each tagged with the fragment id.
        when (search) {
            is SearchEvent.Request -> {
                AnalyticsManager.startTimedEvent(
                    AnalyticsEvent.SearchRequest(
                        search.screen.toScreenInfo(),
                        search.termsType.toSearchType().desc,
                        search.info,
                        customProperties,
                        Integer.toHexString(System.identityHashCode(fragment))
                    )
                )
            }
            is SearchEvent.Result -> {
                // The result's search type is the request's desc with "_" and a fixed suffix
                // appended, so a desc D is sent as "D_" followed by the suffix. logSearchWithProps
                // builds the same string.
                AnalyticsManager.startTimedTask(
                    AnalyticsEvent.SearchResult(
                        search.screen.toScreenInfo(),
                        search.termsType.toSearchType().desc + "_" + "결과조회",
                        search.info,
                        customProperties,
                        Integer.toHexString(System.identityHashCode(fragment))
                    )
                )
            }
        }
    }

    /**
     * Sets a user property.
     */
    fun setUserProperty(key: String, value: Any) {
        // Key and value are forwarded unchanged, with no checks here.
        AnalyticsManager.addProperty(key, value)
    }

    fun logClick(
        click: Pair<String, List<String>>,
        meta: ContentMeta
    ) {
        // Despite the method name, the event posted is ContentsExposure. Because meta is non-null
        // here, there is no bare-click fallback.
        val event = AnalyticsEvent.ContentsExposure(
            clickInfo = click.toKeyValueParam(),
            content = meta.toEventPayload()
        )

        AnalyticsManager.postEvent(event)
    }

    fun logLikeClick(click: Pair<String, List<String>>, like: Boolean, meta: ContentMeta?) {
        // A payload yields a Like event carrying the like flag. When meta is null or gives no
        // payload, a plain Click is sent instead and the like flag is dropped.
        val event = meta?.toEventPayload()?.let {
            AnalyticsEvent.Like(
                like = like,
                clickInfo = click.toKeyValueParam(),
                content = it
            )
        } ?: AnalyticsEvent.Click(
            clickInfo = click.toKeyValueParam()
        )


        AnalyticsManager.postEvent(event)
    }

    fun logSuggestClick(
        click: Pair<String, List<String>>,
        meta: ContentMeta?,
        useCurrentScreenInfo: Boolean,
        location: String
    ) {

        // Read at call time: true takes whatever screen AnalyticsManager reports right now, false
        // sends null screen info.
        val currentScreen = if (useCurrentScreenInfo)
            AnalyticsManager.currentScreenInfo else null

        val eventPayload = meta?.toEventPayload()

        // With content, the click is marked as a suggestion: SearchInfo uses location as its terms
        // and the fixed type "suggest". Without content, location is not sent at all.
        val event = eventPayload?.let {
            AnalyticsEvent.ContentsClick(
                clickInfo = click.toKeyValueParam(),
                content = it,
                searchInfo = AnalyticsEvent2.SearchInfo(
                    terms = location,
                    type = "suggest"
                ),
                screenInfo = currentScreen
            )
        } ?: AnalyticsEvent.Click(
            clickInfo = click.toKeyValueParam(),
            screenInfo = currentScreen
        )

        AnalyticsManager.postEvent(event)
    }

    fun logPushSelection(url: String) {
        // The url travels only in custom properties, under the key "url"; the action name comes
        // from PushMessageEventType.SELECTION.
        AnalyticsManager.postEvent(
            event = AnalyticsEvent.PushMessageDeepLinkSelection(
                actionName = PushMessageEventType.SELECTION.desc,
                customProps = mapOf("url" to url)
            )
        )
    }

    fun logPushNotification(
        pushMessage: PushMessage
    ) {
        // Reception here and logPushNotificationClick build identical Content from the message;
        // only the event type differs. The link is sent twice, as linkUrl and as the "url" custom
        // property. The category is the name of the message type.
        AnalyticsManager.postEvent(
            AnalyticsEvent.PushMessageReception(
                content = AnalyticsEvent2.Content(
                    name = pushMessage.title,
                    id = pushMessage.id,
                    category = pushMessage.type.name,
                    linkUrl = pushMessage.link,
                    imageUrl = pushMessage.imageUrl,
                    customProps = mapOf("url" to pushMessage.link)
                )
            )
        )
    }

    fun logPushNotificationClick(
        pushMessage: PushMessage
    ) {
        AnalyticsManager.postEvent(
            AnalyticsEvent.PushMessageSelection(
                content = AnalyticsEvent2.Content(
                    name = pushMessage.title,
                    id = pushMessage.id,
                    category = pushMessage.type.name,
                    linkUrl = pushMessage.link,
                    imageUrl = pushMessage.imageUrl,
                    customProps = mapOf("url" to pushMessage.link)
                )
            )
        )
    }

    fun logReservationRelease(paymentWaitingMinutes: Long) {
        // Single-entry map. The minutes value passes through as a Long with no range check, so
        // zero or negative values are sent as they are.
        val customProperties = HashMap<String, Any?>().apply {
            this[AnalyticsParam.PAYMENT_WAITING_MINUTES.toString()] = paymentWaitingMinutes
        }

        // Sets only actionName, to a fixed label; eventType keeps CustomEvent's default.
        // logCustomEvent does the reverse.
        AnalyticsManager.postEvent(
            AnalyticsEvent.CustomEvent(
                actionName = "예약_해제",
                customProps = customProperties,
            )
        )
    }

    fun logScreenUsage(fragment: Fragment, screenInfo: AppPage) {
        // Ends the fragment with the same hex identity id the resume calls computed for this
        // instance, which lets the end be matched to the start. A different instance of the same
        // screen produces a different id.
        AnalyticsManager
            .endFragment(
                AnalyticsEvent.ScreenUsage(
                    screenInfo.toScreenInfo(),
                    Integer.toHexString(System.identityHashCode(fragment))
                )
            )
    }

    fun setPushActive(active: Boolean, context: Context) {
        // Forwards the flag and context unchanged to setAppActive.
        AnalyticsManager.setAppActive(active, context)
    }

    fun logAppExit() {
        // Posts the Empty marker with no data; logAppLaunch posts Nothing instead.
        AnalyticsManager.postEvent(AnalyticsEvent.Empty)
    }

    fun logAppLaunch() {
        AnalyticsManager.postEvent(AnalyticsEvent.Nothing)
    }

    fun logCustomEvent(
        eventType: String,
        customProperties: Map<String, Any?>,
    ) {
        // Sets only eventType; actionName keeps CustomEvent's default.
        AnalyticsManager.postEvent(
            AnalyticsEvent.CustomEvent(
                eventType = eventType,
                customProps = customProperties,
            )
        )
    }

    fun logSearchWithProps(
        search: SearchEvent,
        customProperties: Map<String, Any?> = emptyMap()
    ) {
        // Builds the same request and result events as logSearchResultView, but without a fragment
        // id. It posts them at once instead of starting timed events, and its type strings mirror
        // that method's.
        val event = when (search) {
            is SearchEvent.Request -> {
                AnalyticsEvent.SearchRequest(
                    search.screen.toScreenInfo(),
                    search.termsType.toSearchType().desc,
                    search.info,
                    customProperties
                )

            }
            is SearchEvent.Result -> {
                AnalyticsEvent.SearchResult(
                    search.screen.toScreenInfo(),
                    search.termsType.toSearchType().desc + "_" + "결과조회",
                    search.info,
                    customProperties
                )
            }
        }


        AnalyticsManager.postEvent(event)
    }

    /**
     * Ends the search screen through endScreen, using the fragment-identity id and the screen and
     * info of whichever SearchEvent kind is passed.
     */
    fun logSearchView(
        fragment: Fragment,
        searchInfo: SearchEvent
    ) = AnalyticsManager
        .endScreen(
            AnalyticsEvent.ScreenSearchUsage(
                screenInfo = searchInfo.screen.toScreenInfo(),
                searchInfo = searchInfo.info,
                id = Integer.toHexString(System.identityHashCode(fragment))
            )
        )

    fun logClickWithMeta(
        click: Pair<String, List<String>>,
        meta: ContentMeta?,
    ) {

        // Plain content click with no screen info, custom properties or isKind flag; a null meta
        // degrades to a bare Click.
        val event = meta?.toEventPayload()?.let {
            AnalyticsEvent.ContentsClick(
                clickInfo = click.toKeyValueParam(),
                content = it
            )
        } ?: AnalyticsEvent.Click(
            clickInfo = click.toKeyValueParam()
        )

        AnalyticsManager.postEvent(event)
    }

    fun setUserId(userId: String) {
        AnalyticsManager.setUserId(userId)
    }

    fun logTrackingLink(
        uri: Uri?
    ) {

        // Each tracking parameter becomes an empty string when the uri is null or the parameter is
        // absent. For example, ?t_src=a&t_ch=b gives source a, channel b, and empty contents and
        // messageId. getQueryParameter returns the decoded first value of a repeated key.
        val event = AnalyticsEvent2.TrafficSource(
            source = uri?.getQueryParameter("t_src") ?: "",
            channel = uri?.getQueryParameter("t_ch") ?: "",
            contents = uri?.getQueryParameter("t_obj") ?: "",
            messageId = uri?.getQueryParameter("t_msg_id") ?: ""
        )

        AnalyticsManager.sendInstallSource(
            event
        )
    }

    /**
     * Returns whatever AnalyticsManager's uid lookup yields for this context; nothing is cached
     * here.
     */
    fun getDeviceId(
        context: Context
    ) = AnalyticsManager.getAppsFlyerUid(context)

    fun logOrderComplete(
        menu: SimpleMenu?,
        designer: Designer?,
        totalPrice: Int
    ) {
        // Both menu and designer may be null. String ids fall back to an empty string, while
        // productName, productCategory and providerId fall back to null, so consumers see two
        // kinds of missing value. productType and currency are fixed, and the price becomes a
        // Double, e.g. 15000 becomes 15000.0.
        val event = AnalyticsEvent2.Purchase(
            productId = menu?.id?.toString() ?: "",
            productType = "MENU",
            productName = menu?.name,
            productCategory = menu?.category?.name,
            discountRate = menu?.discountRate?.toString() ?: "",

            providerId = menu?.shopId?.toString(),
            providerType = AnalyticsContentType.SHOP.toString(),
            authorId = designer?.id?.toString() ?: "",
            authorName = designer?.nickName ?: "",

            serviceType = menu?.serviceType?.name ?: "",
            currency = "KRW",
            paymentPrice = totalPrice.toDouble()
        )

        // Wrapped as BeginCheckout; logReservation is the method that sends a Purchase event.
        AnalyticsManager.postEvent(
            AnalyticsEvent.BeginCheckout(
                purchase = event
            )
        )
    }

    fun logReservation(reservation: Reservation) {
        // The model's own toPurchaseEvent does the conversion. logSimpleReservation wraps its
        // conversion in PurchaseCancel instead.
        AnalyticsManager.postEvent(
            event = AnalyticsEvent.Purchase(
                purchase = reservation.toPurchaseEvent()
            )
        )
    }

    fun logSimpleReservation(reservation: SimpleReservation) {
        AnalyticsManager.postEvent(
            event = AnalyticsEvent.PurchaseCancel(
                purchase = reservation.toPurchaseEvent()
            )
        )
    }

    /**
     * Same resumeScreen path as the other detail views, with the payload built by toStylerEvent.
     */
    fun logDesignerView(
        fragment: Fragment,
        screenInfo: AppPage,
        designer: DesignerDetail
    ) = AnalyticsManager
        .resumeScreen(
            AnalyticsEvent.Screen(
                screenInfo.toScreenInfo(),
                Integer.toHexString(System.identityHashCode(fragment)),
                designer.toStylerEvent().toEventPayload()
            )
        )

    fun logClickWithScreen(
        click: Pair<String, List<String>>,
        meta: ContentMeta? = null,
        screenInfo: AppPage,
        customProperties: Map<String, Any?> = emptyMap(),
        isKind: Boolean = false
    ) {

        // Screen info always comes from the AppPage argument, never from AnalyticsManager.
        // customProperties and isKind are sent on both the content branch and the bare click
        // branch.
        val metaEvent = meta?.toEventPayload()

        val event = metaEvent?.let {
            AnalyticsEvent.ContentsClick(
                clickInfo = click.toKeyValueParam(),
                content = it,
                customProps = customProperties,
                screenInfo = screenInfo.toScreenInfo(),
                isKind = isKind
            )
        } ?: AnalyticsEvent.Click(
            clickInfo = click.toKeyValueParam(),
            customProps = customProperties,
            screenInfo = screenInfo.toScreenInfo(),
            isKind = isKind
        )

        AnalyticsManager.postEvent(event)
    }

    fun logClickWithKindAndFlag(
        click: Pair<String, List<String>>,
        meta: ContentMeta? = null,
        useCurrentScreenInfo: Boolean = false,
        isKind: Boolean = false
    ) {

        // Screen info is the manager's current one only when asked for, null otherwise; no custom
        // properties are sent.
        val screen = if (useCurrentScreenInfo) {
            AnalyticsManager.currentScreenInfo
        } else null

        val metaEvent = meta?.toEventPayload()

        val event = metaEvent?.let {
            AnalyticsEvent.ContentsClick(
                clickInfo = click.toKeyValueParam(),
                content = it,
                screenInfo = screen,
                isKind = isKind
            )
        } ?: AnalyticsEvent.Click(
            clickInfo = click.toKeyValueParam(),
            screenInfo = screen,
            isKind = isKind
        )

        AnalyticsManager.postEvent(event)
    }

    fun logClickSimple(
        click: Pair<String, List<String>>,
        meta: ContentMeta? = null,
        useCurrentScreenInfo: Boolean = false
    ) {

        val screen = if (useCurrentScreenInfo) {
            AnalyticsManager.currentScreenInfo
        } else null

        val metaEvent = meta?.toEventPayload()

        // Uses the Braze variants of the click events and sends neither custom properties nor
        // isKind.
        val event = metaEvent?.let {
            AnalyticsEvent.BrazeContentsClick(
                clickInfo = click.toKeyValueParam(),
                content = it,
                screenInfo = screen
            )
        } ?: AnalyticsEvent.BrazeClick(
            clickInfo = click.toKeyValueParam(),
            screenInfo = screen
        )


        AnalyticsManager.postEvent(event)
    }

    fun logClickWithProps(
        click: Pair<String, List<String>>,
        meta: ContentMeta? = null,
        useCurrentScreenInfo: Boolean = false,
        customProperties: Map<String, Any?> = mapOf(),
        isKind: Boolean = false
    ) {

        val screen = if (useCurrentScreenInfo) {
            AnalyticsManager.currentScreenInfo
        } else null

        val metaEvent = meta?.toEventPayload()

        // Both branches carry the same customProperties, screen and isKind; only the content
        // payload tells them apart.
        val event = metaEvent?.let {
            AnalyticsEvent.ContentsClick(
                clickInfo = click.toKeyValueParam(),
                content = it,
                customProps = customProperties,
                screenInfo = screen,
                isKind = isKind
            )
        } ?: AnalyticsEvent.Click(
            clickInfo = click.toKeyValueParam(),
            customProps = customProperties,
            screenInfo = screen,
            isKind = isKind
        )


        AnalyticsManager.postEvent(event)

    }

    fun logClickWithKind(
        click: Pair<String, List<String>>,
        meta: ContentMeta? = null,
        screenInfo: AppPage,
        isKind: Boolean = false
    ) {

        // Like logClickWithScreen without custom properties. screenInfo has no default but follows
        // meta, which does, so callers that skip meta must use named arguments.
        val metaEvent = meta?.toEventPayload()

        val event = metaEvent?.let {
            AnalyticsEvent.ContentsClick(
                clickInfo = click.toKeyValueParam(),
                content = it,
                screenInfo = screenInfo.toScreenInfo(),
                isKind = isKind
            )
        } ?: AnalyticsEvent.Click(
            clickInfo = click.toKeyValueParam(),
            screenInfo = screenInfo.toScreenInfo(),
            isKind = isKind
        )


        AnalyticsManager.postEvent(event)

    }

    fun logScreenView(fragment: Fragment, screenInfo: AppPage) {
        // Bare screen resume with only screen info and fragment id, no content or properties.
        AnalyticsManager
            .resumeScreen(
                AnalyticsEvent.Screen(
                    screenInfo.toScreenInfo(),
                    Integer.toHexString(System.identityHashCode(fragment))
                )
            )
    }

    fun logScreenViewWithProps(
        fragment: Fragment,
        screenInfo: AppPage,
        customProperties: Map<String, Any?>
    ) {
        // Named arguments skip the content slot, so only custom properties accompany the screen.
        AnalyticsManager
            .resumeScreen(
                AnalyticsEvent.Screen(
                    screenInfo = screenInfo.toScreenInfo(),
                    id = Integer.toHexString(System.identityHashCode(fragment)),
                    customProps = customProperties
                )
            )
    }

    fun logContentView(
        fragment: Fragment,
        screenInfo: AppPage,
        content: AnalyticsEvent2.Content
    ) {
        // Takes an already built Content and passes it by name, for callers that assemble the
        // payload themselves.
        AnalyticsManager
            .resumeScreen(
                AnalyticsEvent.Screen(
                    screenInfo.toScreenInfo(),
                    Integer.toHexString(System.identityHashCode(fragment)),
                    content = content
                )
            )
    }

    /**
     * Starts, rather than resumes, a BrazeScreen whose payload comes from toProductEvent.
     */
    fun logBrazeEvent(fragment: Fragment, screenInfo: AppPage, brazeMeta: BrazeMeta) =
        AnalyticsManager
            .startScreen(
                AnalyticsEvent.BrazeScreen(
                    screenInfo.toScreenInfo(),
                    Integer.toHexString(System.identityHashCode(fragment)),
                    brazeMeta.toProductEvent().toEventPayload()
                )
            )

    fun logMenuDetailEvent(
        fragment: Fragment,
        screenInfo: AppPage,
        menuDetail: MenuDetail
    ) {
        val tags = menuDetail.menuAdditionalInfo.tags

        // Identical to the map in logMenuDetailScreen. The only difference is the event: a
        // BrazeScreen started instead of a Screen resumed.
        val customProperties = HashMap<String, Any?>().apply {
            this[AnalyticsParam.FAVORITE_COUNT.toString()] = menuDetail.favoriteCount
            this[AnalyticsParam.REVIEW_COUNT.toString()] = menuDetail.reviewCount
            this[AnalyticsParam.TIME_SALE.toString()] =
                menuDetail.benefits.find { it is Deal.TimeSale } != null
            this[AnalyticsParam.OFFER_COUPONS.toString()] = menuDetail.couponTotalPrice > 0
            this[AnalyticsParam.OFFER_GIFTS.toString()] =
                menuDetail.benefits.find { it is Deal.Gift } != null

            this[AnalyticsParam.PRODUCT_TAGS.toString()] =
                menuDetail.menuAdditionalInfo.tags.replace(" ", "").split(",")

            if (menuDetail.menuAdditionalInfo.target.isNotBlank()) {
                this[AnalyticsParam.GENDER.toString()] =
                    menuDetail.menuAdditionalInfo.target
            }
        }


        AnalyticsManager
            .startScreen(
                AnalyticsEvent.BrazeScreen(
                    screenInfo.toScreenInfo(),
                    Integer.toHexString(System.identityHashCode(fragment)),
                    menuDetail.toMenuDetailEvent().toEventPayload(),
                    customProperties
                )
            )
    }

    fun logPaymentStatus(
        fragment: Fragment,
        screenInfo: AppPage,
        paymentStatus: PaymentStatus
    ) {
        // Only failure and success statuses build a payload.
        val payload = when (paymentStatus) {
            is PaymentStatus.PaymentFailure -> {
                // Failure content carries the provider fields and the amount. It also adds
                // price_amt in custom properties, which toMap copies into a read-only map.
                AnalyticsEvent2.Content(
                    id = paymentStatus.id.toString(),
                    name = paymentStatus.title,
                    providerId = paymentStatus.providerId.toString(),
                    providerName = paymentStatus.providerName,
                    price = paymentStatus.amount.toString(),
                    authorName = paymentStatus.authorName,
                    customProps = HashMap<String, Any>().apply {
                        this["price_amt"] = paymentStatus.priceAmount
                    }.toMap()
                )
            }
            is PaymentStatus.PaymentSuccess -> {
                // Success content reads id, price and author name from info, and sets no provider
                // fields or custom properties.
                AnalyticsEvent2.Content(
                    id = paymentStatus.info.id.toString(),
                    name = paymentStatus.title,
                    price = paymentStatus.info.price.toString(),
                    authorName = paymentStatus.info.name,
                )
            }
        }

        // Both statuses end in startScreen with a BrazeScreen. Since the when is an expression
        // with no else branch, a new PaymentStatus subtype will not compile until it gets a
        // branch.
        AnalyticsManager
            .startScreen(
                AnalyticsEvent.BrazeScreen(
                    screenInfo.toScreenInfo(),
                    Integer.toHexString(System.identityHashCode(fragment)),
                    payload
                )
            )

    }

    fun logCustomAction(
        actionName: String = "",
        eventType: String = "",
        customProperties: Map<String, Any?>,
    ) {
        // Both name fields default to an empty string, so a call may set either, both or neither.
        // The defaults come before the required map, so callers that skip them must name
        // customProperties.
        AnalyticsManager.postEvent(
            AnalyticsEvent.CustomEvent(
                eventType = eventType,
                actionName = actionName,
                customProps = customProperties,
            )
        )
    }
}
