package com.kakao.beauty.analytics

import android.content.Context
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsEvent2
import analytics.events.ScreenUseInfo

/**
 * Analytics Tracker Interface
 * Defines common analytics operations across all SDKs
 */
interface AnalyticsTracker {
    /**
     * Initialize the tracker
     */
    fun initialize() {}

    /**
     * Set user identification
     */
    fun setUserId(userId: String) {}

    /**
     * Set customer identification
     */
    fun setCustomerId(userId: String) {}

    /**
     * Track contents click event with screen info
     */
    fun trackScreenEvent(event: AnalyticsEvent.ContentsClick, screenUseInfo: ScreenUseInfo?) {}

    /**
     * Track social/engagement events
     */
    fun trackSocialEvent(event: AnalyticsEvent.SearchRequest) {}

    /**
     * Track click/interaction events
     */
    fun trackClickEvent(event: AnalyticsEvent.BrazeClick, screenUseInfo: ScreenUseInfo?) {}

    /**
     * Set user property
     */
    fun setUserProperty(key: String, value: Any) {}

    /**
     * Flush events
     */
    fun flush() {}

    /**
     * Initialize ad tracking
     */
    fun initializeAdTracking(context: Context) {}

    /**
     * Set advertising ID and limit-ad-tracking flag
     */
    fun setAdvertisingId(adid: String, limitAdTrackingEnabled: Boolean) {}

    /**
     * Track item/content view with screen info
     */
    fun trackViewItem(event: AnalyticsEvent.Share, screenUseInfo: ScreenUseInfo?) {}

    /**
     * Track add to cart action
     */
    fun trackAddToCart(event: AnalyticsEvent.BrazeScreen) {}

    /**
     * Track add to wishlist action
     */
    fun trackWishlist(event: AnalyticsEvent.Purchase, screenUseInfo: ScreenUseInfo?)

    /**
     * Track checkout/begin checkout with screen info
     */
    fun trackCheckout(event: AnalyticsEvent.ContentsExposure, screenUseInfo: ScreenUseInfo?) {}

    /**
     * Track purchase item with screen info
     */
    fun trackPurchaseItem(event: AnalyticsEvent.BrazeContentsClick, screenUseInfo: ScreenUseInfo?) {}

    /**
     * Track purchase refund
     */
    fun trackRefund(event: AnalyticsEvent.Like, screenUseInfo: ScreenUseInfo?) {}

    /**
     * Track promotion/coupon with screen info
     */
    fun trackPromotion(event: AnalyticsEvent.BeginCheckout, screenUseInfo: ScreenUseInfo?) {}

    /**
     * Track app open/first launch
     */
    fun trackAppOpen(event: AnalyticsEvent.AddToWishList) {}

    /**
     * Track notification open
     */
    fun trackNotificationOpen(event: AnalyticsEvent.PushMessageSelection) {}

    /**
     * Track tutorial completion
     */
    fun trackTutorialComplete(event: AnalyticsEvent.Screen) {}

    /**
     * Track push message reception
     */
    fun trackPushOpen(event: AnalyticsEvent.PushMessageReception) {}

    /**
     * Track in-app search
     */
    fun trackSearch(event: AnalyticsEvent.PushMessageDeepLinkSelection) {}

    /**
     * Track review submission
     */
    fun trackReview(event: AnalyticsEvent.ViewContent) {}

    /**
     * Track promotional banner click with screen info
     */
    fun trackBannerClick(event: AnalyticsEvent.PurchaseCancel, screenUseInfo: ScreenUseInfo?) {}

    /**
     * Track social share with event
     */
    fun trackShare(event: AnalyticsEvent.SearchRequest) {}

    /**
     * Track content view with screen info
     */
    fun trackContentView(
        event: AnalyticsEvent.Click,
        screenUseInfo: ScreenUseInfo?
    ) {}

    /**
     * Track favorite/wishlist action
     */
    fun trackFavorite(event: AnalyticsEvent.CustomEvent) {}

    /**
     * Track login
     */
    fun trackLogin(event: AnalyticsEvent.SearchResult) {}

    /**
     * Track sign up
     */
    fun trackSignUp(event: AnalyticsEvent.CampaignDetails) {}

    /**
     * Track logout
     */
    fun trackLogout(event: AnalyticsEvent.SearchResult) {}

    /**
     * Set access token for user identification
     */
    fun setAccessToken(accessToken: String) {}

    /**
     * Set account ID
     */
    fun setAccountId(accountId: String) {}

    /**
     * Set push notification token
     */
    fun setPushToken(token: String) {}

    /**
     * Track screen duration (time spent on screen)
     */
    fun trackScreenDuration(
        event: AnalyticsEvent.ScreenUsage,
        screenUseInfo: ScreenUseInfo,
        duration: Long
    ) {}

    /**
     * Track event duration
     */
    fun trackEventDuration(
        event: AnalyticsEvent.ScreenSearchUsage,
        screenUseInfo: ScreenUseInfo,
        duration: Long
    ) {}

    /**
     * Track screen exit
     */
    fun trackScreenExit(screenUseInfo: ScreenUseInfo?) {}

    /**
     * Track traffic source information
     */
    fun setTrafficSource(source: AnalyticsEvent2.TrafficSource) {}

    /**
     * Set install source
     */
    fun setInstallSource(source: String) {}

    /**
     * Start session tracking
     */
    fun startSession(context: Context) {}

    /**
     * End current screen session
     */
    fun endScreenSession(screenUseInfo: ScreenUseInfo?) {}

    /**
     * Track commerce event
     */
    fun trackCommerce(event: AnalyticsEvent.ViewContentList) {}
}
