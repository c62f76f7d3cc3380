package analytics.firebase

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.kakao.beauty.analytics.AnalyticsTracker
import analytics.events.AnalyticsEvent
import analytics.events.ScreenUseInfo

class FirebaseAnalyticsTracker(context: Context) : AnalyticsTracker {
    
    /**
     * getInstance returns one process-wide instance, so every tracker shares the same logger.
     */
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    
    override fun trackPurchase(event: AnalyticsEvent.Purchase, screenUseInfo: ScreenUseInfo?) {
        val itemBundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, event.item.itemId)
            putString(FirebaseAnalytics.Param.ITEM_NAME, event.item.itemName)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, event.item.itemCategory)
            // A null price is left out rather than logged as 0.0.
            event.item.price?.let { putDouble(FirebaseAnalytics.Param.PRICE, it.toDouble()) }
            putString(FirebaseAnalytics.Param.CURRENCY, event.item.currency)
            // Each event reports exactly one item, so quantity is fixed at 1; VALUE below comes
            // from item.value, not from price times quantity.
            putInt(FirebaseAnalytics.Param.QUANTITY, 1)
        }
        
        val bundle = Bundle().apply {
            putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, arrayListOf(itemBundle))
            putString(FirebaseAnalytics.Param.TRANSACTION_ID, event.item.transactionId)
            putString(FirebaseAnalytics.Param.AFFILIATION, event.item.affiliation)
            event.item.value?.let { putDouble(FirebaseAnalytics.Param.VALUE, it.toDouble()) }
            // Currency is set on the event as well as on the item, so the event-level VALUE has a
            // currency beside it.
            putString(FirebaseAnalytics.Param.CURRENCY, event.item.currency)
        }
        
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)
    }
    
    override fun trackPlaceholder(event: AnalyticsEvent.Placeholder) {
        // The payload is of type Nothing, so reading it never returns
        event.payload
    }
    
    override fun trackCheckout(event: AnalyticsEvent.Checkout, screenUseInfo: ScreenUseInfo?) {
        val itemBundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, event.item.itemId)
            putString(FirebaseAnalytics.Param.ITEM_NAME, event.item.itemName)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, event.item.itemCategory)
            event.item.price?.let { putDouble(FirebaseAnalytics.Param.PRICE, it.toDouble()) }
            putString(FirebaseAnalytics.Param.CURRENCY, event.item.currency)
            putInt(FirebaseAnalytics.Param.QUANTITY, 1)
        }
        
        val bundle = Bundle().apply {
            // Checkout sends only the item list, with no transaction id, value or event-level
            // currency.
            putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, arrayListOf(itemBundle))
        }
        
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle)
    }
}
