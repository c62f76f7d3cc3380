/*
 * Reports shopping events to Firebase Analytics through the AnalyticsTracker interface. Both
 * methods turn the event's purchase data into a one-item bundle, wrap it in an ITEMS list and log
 * it under a standard Firebase event name: purchase for the first, begin-checkout for the second.
 * Both methods share one Firebase instance, fetched at construction, and need no call order.
 */
package analytics.firebase

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.kakao.beauty.analytics.AnalyticsTracker
import analytics.events.AnalyticsEvent
import analytics.events.ScreenUseInfo

class FirebaseAnalyticsTracker(context: Context) : AnalyticsTracker {
    
    /**
     * Fetched from the given context once, when the tracker is created, and reused for every
     * logEvent call.
     */
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    
    override fun trackWishlist(event: AnalyticsEvent.Purchase, screenUseInfo: ScreenUseInfo?) {
        val itemBundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, event.purchase.productId)
            putString(FirebaseAnalytics.Param.ITEM_NAME, event.purchase.productName)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, event.purchase.productCategory)
            // PRICE is added only when productPrice is non-null, so an item without a price has no
            // PRICE key at all rather than zero.
            event.purchase.productPrice?.let { putDouble(FirebaseAnalytics.Param.PRICE, it.toDouble()) }
            putString(FirebaseAnalytics.Param.CURRENCY, event.purchase.currency)
            // Each event reports exactly one item, so quantity is fixed at 1; VALUE below comes
            // from the payment price, not from price times quantity.
            putInt(FirebaseAnalytics.Param.QUANTITY, 1)
        }
        
        val bundle = Bundle().apply {
            putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, arrayListOf(itemBundle))
            putString(FirebaseAnalytics.Param.TRANSACTION_ID, event.purchase.id)
            putString(FirebaseAnalytics.Param.AFFILIATION, event.purchase.providerName)
            // When paymentPrice is null, VALUE is left out and the event carries only items,
            // transaction id, affiliation and currency.
            event.purchase.paymentPrice?.let { putDouble(FirebaseAnalytics.Param.VALUE, it.toDouble()) }
            putString(FirebaseAnalytics.Param.CURRENCY, event.purchase.currency)
        }
        
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)
    }
    
    override fun trackPromotion(event: AnalyticsEvent.BeginCheckout, screenUseInfo: ScreenUseInfo?) {
        val itemBundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, event.purchase.productId)
            putString(FirebaseAnalytics.Param.ITEM_NAME, event.purchase.productName)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, event.purchase.productCategory)
            event.purchase.productPrice?.let { putDouble(FirebaseAnalytics.Param.PRICE, it.toDouble()) }
            putString(FirebaseAnalytics.Param.CURRENCY, event.purchase.currency)
            putInt(FirebaseAnalytics.Param.QUANTITY, 1)
        }
        
        // Unlike the purchase event, only the items list goes in here, with no transaction id,
        // value or top-level currency.
        val bundle = Bundle().apply {
            putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, arrayListOf(itemBundle))
        }
        
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle)
    }
}
