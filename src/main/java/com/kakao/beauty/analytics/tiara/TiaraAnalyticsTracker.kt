/*
 * Translates the app's analytics events into calls on one Tiara tracker instance and sends each
 * one. initialize must run first, because it assigns the tracker that every track method uses. The
 * setters store state that later events read: the traffic source, the install source and the
 * ad-tracking flag. Most track methods follow one pattern: resolve the screen info, merge custom
 * properties into a fresh map, set page, section and optional metadata on the object returned by a
 * tracker call, then call track() last. The three ecommerce events share trackEcommerce.
 */
package com.kakao.beauty.analytics.tiara

import analytics.events.AnalyticsEvent.AddToWishList
import analytics.events.AnalyticsEvent.BeginCheckout
import analytics.events.AnalyticsEvent.BrazeScreen
import analytics.events.AnalyticsEvent.ContentsClick
import analytics.events.AnalyticsEvent.Click
import analytics.events.AnalyticsEvent.ContentsExposure
import analytics.events.AnalyticsEvent.CustomEvent
import analytics.events.AnalyticsEvent.Like
import analytics.events.AnalyticsEvent.SearchResult
import analytics.events.AnalyticsEvent.PurchaseCancel
import analytics.events.AnalyticsEvent.Purchase
import analytics.events.AnalyticsEvent.PushMessageDeepLinkSelection
import analytics.events.AnalyticsEvent.PushMessageReception
import analytics.events.AnalyticsEvent.PushMessageSelection
import analytics.events.AnalyticsEvent.Screen
import analytics.events.AnalyticsEvent.ScreenSearchUsage
import analytics.events.AnalyticsEvent.ScreenUsage
import analytics.events.AnalyticsEvent.SearchRequest
import analytics.events.AnalyticsEvent.Share
import analytics.events.AnalyticsEvent2.ScreenInfo
import analytics.events.AnalyticsEvent2
import analytics.events.ScreenUseInfo
import app.tracking.buildClick
import app.tracking.buildClickParams
import app.tracking.buildEcommerceContent
import app.tracking.buildImpressionParams
import app.tracking.buildMeta
import app.tracking.buildViewImpContent
import com.kakao.beauty.analytics.AnalyticsManager
import com.kakao.beauty.analytics.AnalyticsTracker
import com.kakao.beauty.analytics.model.PushMessageEventType
import com.kakao.tiara.h_2
import com.kakao.tiara.i_2
import com.kakao.tiara.data.ActionKind
import com.kakao.tiara.data.ContentList
import com.kakao.tiara.data.Ecommerce
import com.kakao.tiara.data.EcommerceContent
import com.kakao.tiara.data.Search
import com.kakao.tiara.data.TrafficSource
import com.kakao.tiara.data.Usage
import com.kakao.tiara.data.ViewImpContent
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Tiara SDK implementation of AnalyticsTracker interface
 */
class TiaraAnalyticsTracker(
    private val kakaoAppKey: String,
    private val svcDomain: String,
    private val isDebug: Boolean
) : AnalyticsTracker {
    
    /**
     * Assigned only in initialize; calling any track method before initialize throws
     * UninitializedPropertyAccessException because the property is lateinit.
     */
    private lateinit var tracker: i_2
    /**
     * Null until setTrafficSource receives a source with at least one field; once set, it is
     * attached to nearly every event this class sends.
     */
    private var trafficSource: TrafficSource? = null
    /**
     * Stays "unknown" until setInstallSource is called, and is read only by trackWishlist, which
     * adds it as installation_source.
     */
    private var installationSource: String = "unknown"
    /**
     * Starts as true and changes only in setAdvertisingId; trackCheckout and trackScreenEvent pass
     * it to the impression and click parameter builders.
     */
    private var limitAdTracking: Boolean = true

    override fun initialize() {
        // A debug tracker gets the phase "dev" and any other gets "production"; the phase is the
        // first value passed to the settings chain, which ends with s().
        val kakaoPhase = if (isDebug) "dev" else "production"
        val settings = h_2.b_2()
            .t(kakaoPhase) // dev or production
            .r(1)
            .u(kakaoAppKey)
            .v(false)
            .w(false)
            .s() // Build settings

        // i_2.b() runs only when isDebug is true, and it runs before the tracker is created.
        if (isDebug) {
            i_2.b()
        }

        tracker = i_2.n(svcDomain, settings)
    }
    
    override fun setAdvertisingId(adid: String, limitAdTrackingEnabled: Boolean) {
        // The flag is stored before the lookup, so later impression and click params see it even
        // when i_2.e(svcDomain) returns null and the adid is not forwarded.
        limitAdTracking = limitAdTrackingEnabled
        i_2.e(svcDomain)?.apply {
            j().C(adid, limitAdTrackingEnabled)
        }
    }
    
    override fun setTrafficSource(source: AnalyticsEvent2.TrafficSource) {
        // Convert TrafficSource to Tiara's TrafficSource
        this.trafficSource = if (source.hasAnyField()) {
            // An input with no fields resets trafficSource to null, which clears any earlier
            // source; otherwise a new Tiara source is built from scratch.
            TrafficSource.Builder().apply {
                // Blank strings are skipped, so only non-blank fields reach the builder and unset
                // fields stay at the builder's defaults.
                if (source.source.isNotBlank()) {
                    source(source.source)
                }
                if (source.channel.isNotBlank()) {
                    channel(source.channel)
                }
                if (source.contents.isNotBlank()) {
                    `object`(source.contents)
                }
                if (source.messageId.isNotBlank()) {
                    source(source.messageId)
                }
            }.build()
        } else null
    }
    
    /**
     * Only stores the value; nothing is sent until a later purchase event reads it.
     */
    override fun setInstallSource(source: String) {
        // Store install source for attributing to purchase events
        this.installationSource = source
    }
    
    override fun setCustomerId(userId: String) {
        // Like the account id and access token setters, this does nothing when i_2.e(svcDomain)
        // returns null, and unlike setAdvertisingId it keeps no local copy.
        i_2.e(svcDomain)?.apply {
            j().D(userId)
        }
    }
    
    override fun setAccountId(accountId: String) {
        i_2.e(svcDomain)?.apply {
            j().B(accountId)
        }
    }
    
    override fun setAccessToken(accessToken: String) {
        i_2.e(svcDomain)?.apply {
            j().A(accessToken)
        }
    }

    /**
     * Common method for ecommerce event tracking
     * Reduces code duplication across ecommerce events
     */
    private fun trackEcommerce(
        screenInfo: ScreenInfo,
        actionKind: ActionKind,
        ecommerce: Ecommerce,
        contents: ContentList<EcommerceContent>,
        customProps: Map<String, Any?>
    ) {
        // Map ActionKind to proper event type
        val eventType = when (actionKind) {
            // The three ecommerce kinds map to fixed event names, for example Purchase becomes
            // EcommerceEventType.PURCHASE.desc whatever the screen's action name is; any other
            // kind falls back to screenInfo.actionName. All three callers in this class pass one
            // of the three mapped kinds.
            ActionKind.Purchase -> EcommerceEventType.PURCHASE.desc
            ActionKind.PurchaseCancel -> EcommerceEventType.PURCHASE_CANCEL.desc
            ActionKind.BeginCheckout -> EcommerceEventType.BEGIN_CHECKOUT.desc
            else -> screenInfo.actionName
        }

        // The builder calls are applied in order and track() comes last, so every field, including
        // the optional traffic source, is set before the event is sent.
        tracker.z(eventType).apply {
            actionKind(actionKind)
            page(screenInfo.pageName)
            section(screenInfo.section)
            ecommerce(ecommerce)
            ecommerceContents(contents)
            customProps(customProps)

            // Add traffic source if available
            trafficSource?.let { trafficSource(it) }

            track()
        }
    }
    
    // MARK: - Event Tracking Methods
    
    override fun trackLogin(event: SearchResult) {
        // A totalCount of -1 or lower leaves the result count unset, while 0 is still sent; for
        // example, -1 omits the count and 0 reports zero results.
        val search = Search.Builder().apply {
            searchTerm(event.searchInfo.terms)
            searchType(event.searchInfo.type)
            if (event.searchInfo.totalCount > -1)
                searchResultsNum(event.searchInfo.totalCount)
        }.build()

        // Sends a search-results view that is keyed by the screen's action name and carries the
        // content's page meta when content is present.
        tracker.B(event.screenInfo.actionName).apply {
            page(event.screenInfo.pageName)
            section(event.screenInfo.section)
            actionKind(ActionKind.ViewSearchResults)
            event.content?.let {
                pageMeta(it.buildMeta())
            }
            trafficSource?.let { trafficSource(it) }
            // Keys are merged in order, so a content property overrides an event property with the
            // same key, and previous_action_name overrides both. When there is no last screen
            // usage, the nullable toString() stores the literal string "null".
            customProps(HashMap<String, Any?>().apply {
                putAll(event.customProps)
                event.content?.customProps?.let { putAll(it) }
                put("previous_action_name", AnalyticsManager.lastScreenUsage?.param?.actionName.toString())
            })

            search(search)
            track()
        }
    }

    override fun trackLogout(event: SearchResult) {

        val search = Search.Builder().apply {
            searchTerm(event.searchInfo.terms)
            searchType(event.searchInfo.type)
            if (event.searchInfo.totalCount > -1)
                searchResultsNum(event.searchInfo.totalCount)
        }.build()

        // Unlike trackLogin, this keys the event by event.actionName, passes event.customProps as
        // they are, and adds no page meta or previous action name.
        tracker.B(event.actionName).apply {
            actionKind(ActionKind.ViewSearchResults)
            page(event.screenInfo.pageName)
            section(event.screenInfo.section)
            search(search)
            customProps(event.customProps)
            trafficSource?.let { trafficSource(it) }
            track()
        }
    }

    override fun trackSocialEvent(event: SearchRequest) {
        val search = Search.Builder().apply {
            searchTerm(event.searchInfo.terms)
            searchType(event.searchInfo.type)
            if (event.searchInfo.totalCount > -1)
                searchResultsNum(event.searchInfo.totalCount)
        }.build()

        // Sends a Search action through tracker.z, with no page meta and no merging of content
        // properties.
        tracker.z(event.actionName).apply {
            actionKind(ActionKind.Search)
            page(event.screenInfo.pageName)
            section(event.screenInfo.section)
            search(search)
            customProps(event.customProps)
            trafficSource?.let { trafficSource(it) }
            track()
        }
    }
    
    override fun trackShare(event: SearchRequest) {
        val search = Search.Builder().apply {
            searchTerm(event.searchInfo.terms)
            searchType(event.searchInfo.type)
            if (event.searchInfo.totalCount > -1)
                searchResultsNum(event.searchInfo.totalCount)
        }.build()

        // Uses the same merge as trackLogin (event props, then content props, then
        // previous_action_name) but marks the action as Search and sends through tracker.B.
        tracker.B(event.screenInfo.actionName).apply {
            page(event.screenInfo.pageName)
            section(event.screenInfo.section)
            actionKind(ActionKind.Search)
            event.content?.let {
                pageMeta(it.buildMeta())
            }

            trafficSource?.let { trafficSource(it) }

            customProps(HashMap<String, Any?>().apply {
                putAll(event.customProps)
                event.content?.customProps?.let { putAll(it) }
                put("previous_action_name", AnalyticsManager.lastScreenUsage?.param?.actionName.toString())
            })

            search(search)
            track()
        }
    }
    
    /**
     * The event's own screen info takes priority over the current screen's param. When both are
     * null the method returns before anything is sent.
     */
    override fun trackViewItem(
        event: Share,
        screenUseInfo: ScreenUseInfo?
    ) {
        // Handle Share only
        val screenInfo = event.screenInfo ?: screenUseInfo?.param ?: return
        
        // Get contentInfo from ScreenUseInfo if available
        val contentInfo = if (screenUseInfo != null && screenInfo == screenUseInfo.param) {
            // The current screen's content is attached as page meta only when the resolved screen
            // is that screen's param, so content from an unrelated screen is never mixed in.
            screenUseInfo.content
        } else {
            null
        }

        tracker.z(event.clickInfo.eventName).apply {
            actionKind(ActionKind.Share)
            page(screenInfo.pageName)
            section(screenInfo.section)
            // The click is built with the shared content, and the same content also supplies the
            // event meta.
            click(event.clickInfo.buildClick(event.content))
            eventMeta(event.content.buildMeta())
            customProps(event.customProps)

            trafficSource?.let { trafficSource(it) }

            // Add page meta from contentInfo if available
            contentInfo?.let {
                pageMeta(it.buildMeta())
            }

            track()
        }
    }
    
    override fun trackContentView(event: Click, screenUseInfo: ScreenUseInfo?) {
        // Falls back to the current screen only for page and section; this event never attaches
        // page meta.
        val screenInfo = event.screenInfo ?: screenUseInfo?.param ?: return

        tracker.z(event.clickInfo.eventName).apply {
            page(screenInfo.pageName)
            section(screenInfo.section)
            click(event.clickInfo.buildClick())
            customProps(event.customProps)
            // The ClickContent action kind is set only when isKind is true, and otherwise no
            // action kind is given.
            if (event.isKind) {
                actionKind(ActionKind.ClickContent)
            }

            // Add traffic source if available
            trafficSource?.let { trafficSource(it) }
            track()
        }
    }
    
    override fun trackWishlist(
        event: Purchase,
        screenUseInfo: ScreenUseInfo?
    ) {
        // Handle Purchase
        val screenInfo = event.screenInfo ?: screenUseInfo?.param ?: return
        
        // Each missing amount is sent as "0.0" and each present amount as the string form of its
        // double value; for example, a productPrice of 15000 becomes "15000.0". The currency is
        // always KRW.
        val ecommerce = Ecommerce.Builder().apply {
            orderNo(event.purchase.id)
            event.purchase.paymentMethod?.let { payment(it) }
            event.purchase.productPrice?.let { priceAmt(it.toDouble().toString()) } ?: priceAmt("0.0")
            event.purchase.paymentPrice?.let { totalAmt(it.toDouble().toString()) } ?: totalAmt("0.0")
            event.purchase.couponAmount?.let { couponAmt(it.toDouble().toString()) } ?: couponAmt("0.0")
            currency("KRW")
        }.build()

        trackEcommerce(
            screenInfo = screenInfo,
            actionKind = ActionKind.Purchase,
            ecommerce = ecommerce,
            contents = ContentList<EcommerceContent>().apply {
                addContent(event.purchase.buildEcommerceContent())
            },
            customProps = HashMap<String, Any?>().apply {
                // Event properties are added first, so the purchase-specific keys below overwrite
                // any entry with the same name.
                if (!event.customProps.isNullOrEmpty()) putAll(event.customProps)

                // Add purchase-specific properties
                event.purchase.serviceType?.let {
                    if (it.isNotBlank()) put("shop_category", it)
                }

                event.purchase.authorName?.let {
                    if (it.isNotBlank()) put("author", it)
                }

                event.purchase.authorId?.let {
                    if (it.isNotBlank()) put("author_id", it)
                }

                // One entry per coupon, keyed by its position
                event.purchase.coupons.forEachIndexed { index, coupon ->
                    put("coupon$index", coupon)
                }

                // date.time is stored raw, and the date and time strings are formatted in the
                // device's default time zone; for example, a reservation at 14:05 produces
                // reservation_time "14:05".
                event.purchase.date?.let { date ->
                    put("reservation_timestamp", date.time)
                    put("reservation_date", SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date))
                    put("reservation_time", SimpleDateFormat("HH:mm", Locale.getDefault()).format(date))
                }

                // Added last, so it overrides any installation_source passed in the event's custom
                // properties.
                put("installation_source", installationSource)
            }
        )
    }
    
    override fun trackRefund(
        event: Like,
        screenUseInfo: ScreenUseInfo?
    ) {
        val screenInfo = event.screenInfo ?: screenUseInfo?.param ?: return
        // As in trackViewItem, page meta comes from the current screen only when the resolved
        // screen info is that screen's param.
        val contentInfo = if (screenUseInfo != null && screenInfo == screenUseInfo.param) {
            screenUseInfo.content
        } else {
            null
        }

        tracker.z(event.clickInfo.eventName).apply {
            actionKind(ActionKind.Like)
            page(screenInfo.pageName)
            section(screenInfo.section)
            click(event.clickInfo.buildClick(event.content))
            eventMeta(event.content.buildMeta())

            trafficSource?.let { trafficSource(it) }

            contentInfo?.let {
                pageMeta(it.buildMeta())
            }

            customProps(HashMap<String, Any?>().apply {
                // liketype is put first, so an event or content property named liketype replaces
                // it; ad is added only when it is true.
                put("liketype", if (event.like) "like" else "dislike")
                if (!event.customProps.isNullOrEmpty()) putAll(event.customProps)
                if (!event.content.customProps.isNullOrEmpty()) putAll(event.content.customProps)
                if (event.content?.ad == true) {
                    put("ad", event.content?.ad)
                }
            })
            track()
        }
    }
    
    override fun trackBannerClick(
        event: PurchaseCancel,
        screenUseInfo: ScreenUseInfo?
    ) {
        // Handle PurchaseCancel
        val screenInfo = event.screenInfo ?: screenUseInfo?.param ?: return

        // Uses the same amount defaults as a purchase, but the custom props carry only
        // shop_category, author and author_id. No coupons, reservation date or installation source
        // are added.
        val ecommerce = Ecommerce.Builder().apply {
            orderNo(event.purchase.id)
            event.purchase.paymentMethod?.let { payment(it) }
            event.purchase.productPrice?.let { priceAmt(it.toDouble().toString()) } ?: priceAmt("0.0")
            event.purchase.paymentPrice?.let { totalAmt(it.toDouble().toString()) } ?: totalAmt("0.0")
            event.purchase.couponAmount?.let { couponAmt(it.toDouble().toString()) } ?: couponAmt("0.0")
            currency("KRW")
        }.build()

        trackEcommerce(
            screenInfo = screenInfo,
            actionKind = ActionKind.PurchaseCancel,
            ecommerce = ecommerce,
            contents = ContentList<EcommerceContent>().apply {
                addContent(event.purchase.buildEcommerceContent())
            },
            customProps = HashMap<String, Any?>().apply {
                // Add custom properties
                if (!event.customProps.isNullOrEmpty()) putAll(event.customProps)

                // Add purchase-specific properties
                event.purchase.serviceType?.let {
                    if (it.isNotBlank()) put("shop_category", it)
                }

                event.purchase.authorName?.let {
                    if (it.isNotBlank()) put("author", it)
                }

                event.purchase.authorId?.let {
                    if (it.isNotBlank()) put("author_id", it)
                }
            }
        )
    }
    
    override fun trackPromotion(event: BeginCheckout, screenUseInfo: ScreenUseInfo?) {

        val screenInfo = event.screenInfo ?: screenUseInfo?.param ?: return

        val ecommerce = Ecommerce.Builder().apply {
            // Only the product price and currency are set, with no order number; a missing price
            // is simply left unset instead of being sent as "0.0".
            event.purchase.productPrice?.let { priceAmt(it.toDouble().toString()) }
            currency("KRW")
        }.build()

        trackEcommerce(
            screenInfo = screenInfo,
            actionKind = ActionKind.BeginCheckout,
            ecommerce = ecommerce,
            contents = ContentList<EcommerceContent>().apply {
                addContent(event.purchase.buildEcommerceContent())
            },
            customProps = HashMap<String, Any?>().apply {
                if (!event.customProps.isNullOrEmpty()) putAll(event.customProps)
                event.purchase.authorName?.takeIf { it.isNotBlank() }?.let { put("author", it) }
                event.purchase.authorId?.takeIf { it.isNotBlank() }?.let { put("author_id", it) }
            }
        )
    }
    
    override fun trackCheckout(
        event: ContentsExposure,
        screenUseInfo: ScreenUseInfo?
    ) {
        val screenInfo = event.screenInfo ?: screenUseInfo?.param ?: return

        // Get ContentInfo from ScreenUseInfo if available
        val contentInfo = if (screenUseInfo != null && screenInfo == screenUseInfo.param) {
            screenUseInfo.content
        } else {
            null
        }

        // Build custom properties
        val customProps = HashMap<String, Any?>().apply {
            // Merge order is event props, then content props, then ad, provider_id and provider,
            // and finally the impression params. A key produced by buildImpressionParams therefore
            // overrides every earlier value.
            event.customProps?.takeIf { it.isNotEmpty() }?.let { putAll(it) }
            event.content.customProps?.takeIf { it.isNotEmpty() }?.let { putAll(it) }
            if (event.content.ad == true) {
                put("ad", event.content.ad)
            }

            // Add provider info if present
            event.content.providerId?.takeIf { it.isNotBlank() }
                ?.let { put("provider_id", it) }
            event.content.providerName?.takeIf { it.isNotBlank() }
                ?.let { put("provider", it) }

            // Use the helper function to build impression parameters
            putAll(
                event.content.buildImpressionParams(
                    screenInfo = screenInfo,
                    limitAdTrackingEnabled = limitAdTracking,
                    screenContent = contentInfo
                )
            )

        }

        // Sends one impression through tracker.D containing a single ViewImpContent built from the
        // click info and content; no action name is passed.
        tracker.D().apply {
            page(screenInfo.pageName)
            section(screenInfo.section)
            viewImpContents(ContentList<ViewImpContent>().apply {
                addContent(event.clickInfo.buildViewImpContent(event.content))
            })
            customProps(customProps)

            // Add traffic source if available
            trafficSource?.let { trafficSource(it) }

            // Add page meta from content if available
            contentInfo?.let {
                pageMeta(it.buildMeta())
            }

            track()
        }
    }
    
    override fun trackAddToCart(event: BrazeScreen) {

    }

    override fun trackScreenDuration(
        event: ScreenUsage,
        screenUseInfo: ScreenUseInfo,
        duration: Long
    ) {
        // The duration is sent as its decimal string, so 3500 becomes "3500". Page and section
        // always come from screenUseInfo, which cannot be null here.
        tracker.C().apply {
            val usage = Usage.Builder().apply {
                duration(duration.toString())
            }.build()
            page(screenUseInfo.param.pageName)
            section(screenUseInfo.param.section)
            usage(usage)
            screenUseInfo.content?.let {
                pageMeta(it.buildMeta())
            }
            // Add traffic source if available
            trafficSource?.let { trafficSource(it) }
            track()
        }
    }
    
    override fun trackEventDuration(
        event: ScreenSearchUsage,
        screenUseInfo: ScreenUseInfo,
        duration: Long
    ) {
        // Same as trackScreenDuration, with a search block added that is built from the event's
        // search info using the same rule for totalCount.
        tracker.C().apply {
            val usage = Usage.Builder().apply {
                duration(duration.toString())
            }.build()
            page(screenUseInfo.param.pageName)
            section(screenUseInfo.param.section)
            usage(usage)
            val search = Search.Builder().apply {
                searchTerm(event.searchInfo.terms)
                searchType(event.searchInfo.type)
                if (event.searchInfo.totalCount > -1)
                    searchResultsNum(event.searchInfo.totalCount)
            }.build()
            search(search)
            screenUseInfo.content?.let {
                pageMeta(it.buildMeta())
            }
            // Add traffic source if available
            trafficSource?.let { trafficSource(it) }
            track()
        }
    }
    
    override fun trackScreenEvent(event: ContentsClick, screenUseInfo: ScreenUseInfo?) {
        // Get ScreenInfo from event or fallback to ScreenUseInfo
        val screenInfo = event.screenInfo ?: screenUseInfo?.param ?: return

        // Get ContentInfo from ScreenUseInfo if available
        val contentInfo = if (screenUseInfo != null && screenInfo == screenUseInfo.param) {
            screenUseInfo.content
        } else {
            null
        }

        // Build search info if available
        val search = event.searchInfo?.let { searchInfo ->
            Search.Builder().apply {
                searchTerm(searchInfo.terms)
                searchType(searchInfo.type)
                if (searchInfo.totalCount > -1)
                    searchResultsNum(searchInfo.totalCount)
            }.build()
        }

        // Content props are merged after event props, and the click params are added last, so they
        // win on duplicate keys.
        val customProps = HashMap<String, Any?>().apply {
            if (!event.customProps.isNullOrEmpty()) putAll(event.customProps)
            if (event.content.customProps.isNullOrEmpty().not()) putAll(event.content.customProps)
            if (event.content.ad == true) {
                put("ad", event.content.ad)
            }

            putAll(
                event.content.buildClickParams(
                    screenInfo = screenInfo,
                    limitAdTrackingEnabled = limitAdTracking,
                    screenContent = contentInfo
                )
            )
        }

        tracker.z(event.clickInfo.eventName).apply {
            // Event meta and search are attached only when the content has a non-blank provider id
            // or provider name. Otherwise, for example when both are null, a search block built
            // above is dropped.
            val hasProviderId = !event.content.providerId.isNullOrBlank()
            val hasProviderName = !event.content.providerName.isNullOrBlank()

            // Only set eventMeta if at least one of them is not blank
            if (hasProviderId || hasProviderName) {
                eventMeta(event.content.buildMeta())
                search?.let {
                    search(search)
                }
            }
            if (event.isKind) {
                actionKind(ActionKind.ClickContent)
            }
            page(screenInfo.pageName)
            section(screenInfo.section)
            click(event.clickInfo.buildClick(event.content))
            customProps(customProps)

            // Add traffic source if available
            trafficSource?.let { trafficSource(it) }
            track()
        }
    }
    
    override fun trackScreenExit(screenUseInfo: ScreenUseInfo?) {
        // Nothing is sent when screenUseInfo or its param is null; after this check the smart cast
        // lets param be used directly.
        if (screenUseInfo?.param == null) {
            return
        }
        
        val screenInfo = screenUseInfo.param

        // The event is named by a fixed SignType value, not by the screen's action name, and
        // carries only page, section and traffic source.
        tracker.z(SignType.IN.desc).apply {
            page(screenInfo.pageName)
            section(screenInfo.section)

            // Add traffic source if available
            trafficSource?.let { trafficSource(it) }

            track()
        }
    }
    
    override fun endScreenSession(screenUseInfo: ScreenUseInfo?) {
        // Same guard as trackScreenExit; the event here is named SignType.ACCOUNT_DELETE.desc.
        if (screenUseInfo?.param == null) {
            return
        }
        
        val screenInfo = screenUseInfo.param
        
        tracker.z(SignType.ACCOUNT_DELETE.desc).apply {
            page(screenInfo.pageName)
            section(screenInfo.section)

            // Add traffic source if available
            trafficSource?.let { trafficSource(it) }

            track()
        }
    }
    
    override fun trackPushOpen(event: PushMessageReception) {
        // Push events carry no page or section. The event is sent through tracker.A using the
        // fixed reception name.
        tracker.A(PushMessageEventType.RECEPTION.desc).apply {
            eventMeta(event.content.buildMeta())
            // Custom props are set only when they are non-empty, so a null or empty map leaves the
            // builder's defaults in place.
            if (event.customProps.isNullOrEmpty().not()) customProps(event.customProps)
            trafficSource?.let { trafficSource(it) }
            track()
        }
    }
    
    override fun trackNotificationOpen(event: PushMessageSelection) {
        tracker.z(PushMessageEventType.SELECTION.desc).apply {
            eventMeta(event.content.buildMeta())
            if (event.customProps.isNullOrEmpty().not()) customProps(event.customProps)
            trafficSource?.let { trafficSource(it) }
            track()
        }
    }
    
    override fun trackSearch(event: PushMessageDeepLinkSelection) {
        // The page is fixed to "unknown", and no section or traffic source is attached.
        tracker.z(event.actionName).apply {
            page("unknown")
            customProps(event.customProps)
            track()
        }
    }

    override fun trackFavorite(event: CustomEvent) {
        // Events without an action name are not sent
        if (event.actionName.isBlank()) {
            return
        }

        // Only the action name and custom props are sent, with no page, section or traffic source.
        tracker.z(event.actionName).apply {
            customProps(event.customProps)
            track()
        }
    }
    
    override fun trackTutorialComplete(event: Screen) {
        // Page meta, and with it the ViewContent action kind, is added only when the event has
        // content; a screen without content is sent with no action kind.
        tracker.B(event.screenInfo.actionName).apply {
            page(event.screenInfo.pageName)
            section(event.screenInfo.section)
            event.content?.let {
                actionKind(ActionKind.ViewContent)
                pageMeta(it.buildMeta())
            }

            trafficSource?.let { trafficSource(it) }

            // Same merge as trackLogin: event props, then content props, then
            // previous_action_name, which becomes "null" when there is no last screen usage.
            customProps(HashMap<String, Any?>().apply {
                putAll(event.customProps)
                event.content?.customProps?.let { putAll(it) }
                put("previous_action_name", AnalyticsManager.lastScreenUsage?.param?.actionName.toString())
            })

            track()
        }
    }
    
    override fun trackAppOpen(event: AddToWishList) {

    }

}
