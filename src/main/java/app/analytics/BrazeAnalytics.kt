/*
 * Forwards the app's analytics calls to the Braze SDK. Each override logs a custom event, logs a
 * purchase or writes a user attribute on one Braze instance taken from the context. Event
 * properties come from the top-level mapper functions as plain maps, which are wrapped in
 * BrazeProperties before logging. setUserId switches Braze's current user, and setUserProperty
 * writes to that current user.
 */
package app.analytics

import android.content.Context
import analytics.events.AnalyticsEvent
import analytics.events.ScreenUseInfo
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.kakao.beauty.analytics.AnalyticsTracker
import com.kakao.beauty.analytics.tiara.EcommerceEventType
import java.math.BigDecimal

class BrazeAnalytics(context: Context) : AnalyticsTracker {
    /**
     * This instance is fetched once, when the object is built, and every method below shares it.
     */
    private val braze = Braze.getInstance(context)
    override fun setUserId(userId: String) = braze.changeUser(userId)

    /**
     * Only the click's event name is logged, with no properties attached.
     */
    override fun trackClickEvent(event: AnalyticsEvent.BrazeClick, screenUseInfo: ScreenUseInfo?) {
        braze.logCustomEvent(event.clickInfo.eventName)
    }

    override fun trackPurchaseItem(event: AnalyticsEvent.BrazeContentsClick, screenUseInfo: ScreenUseInfo?) {
        braze.logCustomEvent(
            event.clickInfo.eventName,
            BrazeProperties(
                customEventProperties(
                    event,
                    screenUseInfo = screenUseInfo
                )
            )
        )
    }

    /**
     * Logs under the PURCHASE_CANCEL event name, with the purchase's item and price fields but no
     * coupon or date fields.
     */
    override fun trackBannerClick(event: AnalyticsEvent.PurchaseCancel, screenUseInfo: ScreenUseInfo?) {
        braze.logCustomEvent(
            EcommerceEventType.PURCHASE_CANCEL.desc,
            BrazeProperties(
                purchaseProperties(event.purchase, screenUseInfo = screenUseInfo)
            )
        )
    }

    override fun trackFavorite(event: AnalyticsEvent.CustomEvent) {
        braze.logCustomEvent(
            event.actionName,
            BrazeProperties(event.customProps)
        )
    }

    /**
     * The event is named by the screen's action name and carries content fields plus the previous
     * screen's action name.
     */
    override fun trackAddToCart(event: AnalyticsEvent.BrazeScreen) {
        braze.logCustomEvent(
            event.screenInfo.actionName,
            BrazeProperties(
                viewEventProperties(event)
            )
        )
    }

    override fun trackWishlist(event: AnalyticsEvent.Purchase, screenUseInfo: ScreenUseInfo?) {
        val price = event.purchase.paymentPrice
        val amount = price?.let { BigDecimal(it.toDouble().toString()) }
        braze.logPurchase(
            event.purchase.productCategory,
            "USD",
            amount,
            BrazeProperties(
                purchaseWithCouponProperties(event.purchase, screenUseInfo = screenUseInfo)
            )
        )
    }

    // Boolean, Int and Long keep their type; any other value is stored as its string form.
    override fun setUserProperty(key: String, value: Any) {
        // Every branch goes through the nullable currentUser, so when Braze has no current user
        // the attribute is dropped without an error.
        when (value) {
            is String -> braze.currentUser?.setCustomUserAttribute(key, value)
            is Boolean -> braze.currentUser?.setCustomUserAttribute(key, value)
            is Int -> braze.currentUser?.setCustomUserAttribute(key, value)
            is Long -> braze.currentUser?.setCustomUserAttribute(key, value)
            else -> braze.currentUser?.setCustomUserAttribute(key, value.toString())
        }
    }

    override fun initializeAdTracking(context: Context) {
        Braze.enableSdk(context = context)
    }

    override fun startSession(context: Context) {
        Braze.disableSdk(context = context)
    }
}
