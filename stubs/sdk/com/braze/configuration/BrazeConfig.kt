// Stand-in for Braze's BrazeConfig: holds the settings the app passes.
package com.braze.configuration

import com.braze.enums.DeviceKey
import java.util.EnumSet

/**
 * Holds each setting in one string-keyed map, unlike the SDK's class with typed fields.
 */
data class BrazeConfig internal constructor(val values: Map<String, Any?>) {
    class Builder {
        private val values = linkedMapOf<String, Any?>()
        private fun put(key: String, value: Any?) = apply { values[key] = value }

        fun setApiKey(apiKey: String) = put("apiKey", apiKey)
        fun setCustomEndpoint(endpoint: String) = put("customEndpoint", endpoint)
        fun setDeviceObjectAllowlistEnabled(enabled: Boolean) = put("deviceObjectAllowlistEnabled", enabled)
        fun setDeviceObjectAllowlist(keys: EnumSet<DeviceKey>) = put("deviceObjectAllowlist", keys)
        fun setIsLocationCollectionEnabled(enabled: Boolean) = put("locationCollectionEnabled", enabled)
        fun setHandlePushDeepLinksAutomatically(enabled: Boolean) = put("handlePushDeepLinksAutomatically", enabled)
        fun setPushDeepLinkBackStackActivityEnabled(enabled: Boolean) = put("pushDeepLinkBackStackActivityEnabled", enabled)
        fun setPushDeepLinkBackStackActivityClass(activityClass: Class<*>) = put("pushDeepLinkBackStackActivityClass", activityClass)
        fun setIsFirebaseCloudMessagingRegistrationEnabled(enabled: Boolean) = put("fcmRegistrationEnabled", enabled)
        fun setFirebaseCloudMessagingSenderIdKey(senderId: String) = put("fcmSenderIdKey", senderId)
        fun setSmallNotificationIcon(iconName: String) = put("smallNotificationIcon", iconName)
        fun setLargeNotificationIcon(iconName: String) = put("largeNotificationIcon", iconName)
        fun build() = BrazeConfig(values.toMap())
    }
}
