// Stand-in for the Braze SDK (com.braze:android-sdk-base) Braze: user changes, events and purchases are accepted and logged.
package com.braze

import android.content.Context
import android.util.Log
import com.braze.configuration.BrazeConfig
import com.braze.models.outgoing.BrazeProperties
import java.math.BigDecimal

class Braze private constructor() {
    var currentUser: BrazeUser? = null
        private set

    /**
     * Only keeps the id locally, where the SDK also identifies the user to Braze.
     */
    fun changeUser(userId: String) {
        Log.i(TAG, "changeUser $userId")
        currentUser = BrazeUser(userId)
    }

    fun logCustomEvent(eventName: String?, properties: BrazeProperties? = null) {
        if (enabled) Log.i(TAG, "customEvent $eventName $properties")
    }

    fun logPurchase(productId: String?, currencyCode: String?, price: BigDecimal?, properties: BrazeProperties?) {
        if (enabled) Log.i(TAG, "purchase $productId $currencyCode $price $properties")
    }

    companion object {
        private const val TAG = "BrazeStandIn"
        private val instance = Braze()
        private var enabled = true
        var configuration: BrazeConfig? = null
            private set

        @JvmStatic
        fun getInstance(context: Context): Braze = instance

        @JvmStatic
        fun configure(context: Context, config: BrazeConfig): Boolean {
            configuration = config
            Log.i(TAG, "configure $config")
            return true
        }

        @JvmStatic
        fun enableSdk(context: Context) {
            enabled = true
        }

        @JvmStatic
        fun disableSdk(context: Context) {
            // Here this only stops event and purchase logging, and user changes still go through,
            // unlike the SDK, which stops everything.
            enabled = false
        }
    }
}

class BrazeUser internal constructor(val userId: String) {
    private fun log(key: String, value: Any): Boolean {
        Log.i("BrazeStandIn", "user $userId attribute $key=$value")
        return true
    }

    fun setCustomUserAttribute(key: String, value: String) = log(key, value)
    fun setCustomUserAttribute(key: String, value: Boolean) = log(key, value)
    fun setCustomUserAttribute(key: String, value: Int) = log(key, value)
    fun setCustomUserAttribute(key: String, value: Long) = log(key, value)
}
