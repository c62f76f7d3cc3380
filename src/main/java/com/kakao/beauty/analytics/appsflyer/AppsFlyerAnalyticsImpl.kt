/*
 * Forwards app analytics events to the AppsFlyer SDK singleton. Each tracker callback builds a new
 * HashMap of af_* keys from the event's purchase data and passes it, with the constructor's
 * context, to logEvent under a fixed event name. Optional fields are added only when they are
 * non-null and, for strings, non-blank, so missing data leaves the key out instead of sending an
 * empty value. Exceptions from each SDK call after start are caught and dropped, so callers never
 * see a failure.
 */
package com.kakao.beauty.analytics.appsflyer

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.kakao.beauty.analytics.AnalyticsTracker
import analytics.events.AnalyticsEvent
import analytics.events.ScreenUseInfo

/**
 * AppsFlyer 프로바이더.
 * 인앱 이벤트 전송을 담당.
 */
class AppsFlyerAnalyticsImpl(
    private val context: Context,
) : AnalyticsTracker {

    /** AppsFlyer af_* 이벤트 명 enum */
    private enum class AppsFlyerEvent(val code: String) {
        APP_OPEN("af_app_open"),
    }

    /** AppsFlyer af_* 파라미터 키 enum */
    private enum class AppsFlyerParam(val key: String) {
        SERVICE_TYPE("af_service_type"),
        CONTENT_NAME("af_content_name"),
        CONTENT_CATEGORY("af_content_category"),
        SHOP_ID("af_shop_id"),
        SHOP_NAME("af_shop_name"),
        STYLER_ID("af_styler_id"),
        STYLER_NAME("af_styler_name"),
        COUPON("af_coupon"),
        COUPON_PRICE("af_coupon_price"),
        ORDER_ID("af_order_id"),
        RESERVATION_TIMESTAMP("af_reservation_timestamp"),
    }

    /**
     * Calls stop(true, …) with the context given to this call, not the constructor field, so
     * tracking stops.
     */
    override fun startSession(context: Context) {
        // AppsFlyer SDK 트래킹 중지
        AppsFlyerLib.getInstance().stop(true, context)
    }

    /**
     * Starts the SDK with the application context derived from the argument rather than the
     * argument itself.
     */
    override fun initializeAdTracking(context: Context) {
        AppsFlyerLib.getInstance().start(context.applicationContext)
    }

    override fun trackFavorite(event: AnalyticsEvent.CustomEvent) {
        // A blank event type returns without logging, and customProps is passed to the SDK
        // unchanged.
        if (event.eventType.isBlank()) return
        try { AppsFlyerLib.getInstance().logEvent(context, event.eventType, event.customProps) } catch (e: Exception) {}
    }

    override fun trackWishlist(
        event: AnalyticsEvent.Purchase,
        screenUseInfo: ScreenUseInfo?,
    ) {
        // A new map per call keeps one event's parameters from reaching the next.
        val map = HashMap<String, Any>()
        val purchase = event.purchase
        // Numeric fields are skipped only when null, so a zero price is still sent as 0.0.
        purchase.productPrice?.let { map["af_price"] = it.toDouble() }
        purchase.paymentPrice?.let { map["af_revenue"] = it.toDouble() }
        // takeIf drops blank strings: an id of "  " adds no af_order_id.
        purchase.id?.takeIf { it.isNotBlank() }?.let { map[AppsFlyerParam.ORDER_ID.key] = it }
        purchase.currency?.takeIf { it.isNotBlank() }?.let { map["af_currency"] = it }
        // Quantity is sent as the original string, not converted to a number.
        purchase.quantity?.takeIf { it.isNotBlank() }?.let { map["af_quantity"] = it }
        purchase.productId?.takeIf { it.isNotBlank() }?.let { map["af_content_id"] = it }
        purchase.productName?.takeIf { it.isNotBlank() }?.let { map[AppsFlyerParam.CONTENT_NAME.key] = it }
        purchase.productType?.takeIf { it.isNotBlank() }?.let { map["af_content_type"] = it }
        purchase.productCategory?.takeIf { it.isNotBlank() }?.let { map[AppsFlyerParam.CONTENT_CATEGORY.key] = it }
        purchase.providerId?.takeIf { it.isNotBlank() }?.let { map[AppsFlyerParam.SHOP_ID.key] = it }
        purchase.providerName?.takeIf { it.isNotBlank() }?.let { map[AppsFlyerParam.SHOP_NAME.key] = it }
        purchase.authorId?.takeIf { it.isNotBlank() }?.let { map[AppsFlyerParam.STYLER_ID.key] = it }
        purchase.authorName?.takeIf { it.isNotBlank() }?.let { map[AppsFlyerParam.STYLER_NAME.key] = it }
        purchase.serviceType?.takeIf { it.isNotBlank() }?.let { map[AppsFlyerParam.SERVICE_TYPE.key] = it }
        // Coupons are joined with commas, for example ["A","B"] becomes "A,B", and an empty list
        // adds no key.
        if (purchase.coupons.isNotEmpty()) map[AppsFlyerParam.COUPON.key] = purchase.coupons.joinToString(",")
        // The date is sent as its time value written as a decimal string, not as a number.
        purchase.date?.let { map[AppsFlyerParam.RESERVATION_TIMESTAMP.key] = it.time.toString() }
        purchase.couponAmount?.let { map[AppsFlyerParam.COUPON_PRICE.key] = it.toDouble() }
        // runCatching discards both the result and any exception.
        runCatching { AppsFlyerLib.getInstance().logEvent(context, "af_purchase", map) }
    }

    override fun trackBannerClick(
        event: AnalyticsEvent.PurchaseCancel,
        screenUseInfo: ScreenUseInfo?,
    ) {
        // Builds the same fields as trackWishlist and differs only in logging af_purchase_cancel,
        // so the two payloads stay comparable only if both mappings change together.
        val map = HashMap<String, Any>()
        val purchase = event.purchase
        purchase.productPrice?.let { map["af_price"] = it.toDouble() }
        purchase.paymentPrice?.let { map["af_revenue"] = it.toDouble() }
        purchase.id?.takeIf { it.isNotBlank() }?.let { map[AppsFlyerParam.ORDER_ID.key] = it }
        purchase.currency?.takeIf { it.isNotBlank() }?.let { map["af_currency"] = it }
        purchase.quantity?.takeIf { it.isNotBlank() }?.let { map["af_quantity"] = it }
        purchase.productId?.takeIf { it.isNotBlank() }?.let { map["af_content_id"] = it }
        purchase.productName?.takeIf { it.isNotBlank() }?.let { map[AppsFlyerParam.CONTENT_NAME.key] = it }
        purchase.productType?.takeIf { it.isNotBlank() }?.let { map["af_content_type"] = it }
        purchase.productCategory?.takeIf { it.isNotBlank() }?.let { map[AppsFlyerParam.CONTENT_CATEGORY.key] = it }
        purchase.providerId?.takeIf { it.isNotBlank() }?.let { map[AppsFlyerParam.SHOP_ID.key] = it }
        purchase.providerName?.takeIf { it.isNotBlank() }?.let { map[AppsFlyerParam.SHOP_NAME.key] = it }
        purchase.authorId?.takeIf { it.isNotBlank() }?.let { map[AppsFlyerParam.STYLER_ID.key] = it }
        purchase.authorName?.takeIf { it.isNotBlank() }?.let { map[AppsFlyerParam.STYLER_NAME.key] = it }
        purchase.serviceType?.takeIf { it.isNotBlank() }?.let { map[AppsFlyerParam.SERVICE_TYPE.key] = it }
        if (purchase.coupons.isNotEmpty()) map[AppsFlyerParam.COUPON.key] = purchase.coupons.joinToString(",")
        purchase.date?.let { map[AppsFlyerParam.RESERVATION_TIMESTAMP.key] = it.time.toString() }
        purchase.couponAmount?.let { map[AppsFlyerParam.COUPON_PRICE.key] = it.toDouble() }
        runCatching { AppsFlyerLib.getInstance().logEvent(context, "af_purchase_cancel", map) }
    }

    /**
     * Hands the push token to the SDK through updateServerUninstallToken.
     */
    override fun setPushToken(token: String) {
        // updateServerUninstallToken 로 서버에 토큰 등록
        try {
            AppsFlyerLib.getInstance().updateServerUninstallToken(context, token)
        } catch (e: Exception) {
        }
    }

    override fun flush() {
        // The empty map means af_app_open is logged with no parameters.
        val map = HashMap<String, Any>()
        try { AppsFlyerLib.getInstance().logEvent(context, AppsFlyerEvent.APP_OPEN.code, map) } catch (e: Exception) {}
    }

    override fun trackPromotion(
        event: AnalyticsEvent.BeginCheckout,
        screenUseInfo: ScreenUseInfo?,
    ) {
        // Builds a subset of the purchase fields: it has no revenue, order id, coupons, coupon
        // amount or date.
        val map = HashMap<String, Any>()
        val purchase = event.purchase
        purchase.productPrice?.let { map["af_price"] = it.toDouble() }
        purchase.currency?.takeIf { it.isNotBlank() }?.let { map["af_currency"] = it }
        purchase.quantity?.takeIf { it.isNotBlank() }?.let { map["af_quantity"] = it }
        purchase.productId?.takeIf { it.isNotBlank() }?.let { map["af_content_id"] = it }
        purchase.productName?.takeIf { it.isNotBlank() }?.let { map[AppsFlyerParam.CONTENT_NAME.key] = it }
        purchase.productType?.takeIf { it.isNotBlank() }?.let { map["af_content_type"] = it }
        purchase.productCategory?.takeIf { it.isNotBlank() }?.let { map[AppsFlyerParam.CONTENT_CATEGORY.key] = it }
        purchase.providerId?.takeIf { it.isNotBlank() }?.let { map[AppsFlyerParam.SHOP_ID.key] = it }
        purchase.providerName?.takeIf { it.isNotBlank() }?.let { map[AppsFlyerParam.SHOP_NAME.key] = it }
        purchase.authorId?.takeIf { it.isNotBlank() }?.let { map[AppsFlyerParam.STYLER_ID.key] = it }
        purchase.authorName?.takeIf { it.isNotBlank() }?.let { map[AppsFlyerParam.STYLER_NAME.key] = it }
        purchase.serviceType?.takeIf { it.isNotBlank() }?.let { map[AppsFlyerParam.SERVICE_TYPE.key] = it }
        try { AppsFlyerLib.getInstance().logEvent(context, "af_initiated_checkout", map) } catch (e: Exception) {}
    }

    override fun trackScreenExit(screenUseInfo: ScreenUseInfo?) {
        // Logs af_complete_registration with an empty parameter map.
        val map = HashMap<String, Any>()
        try { AppsFlyerLib.getInstance().logEvent(context, "af_complete_registration", map) } catch (e: Exception) {}
    }
}
