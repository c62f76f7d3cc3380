// Stand-in for Braze's DeviceKey: the device fields the app allows.
package com.braze.enums

enum class DeviceKey { NOTIFICATIONS_ENABLED, MODEL, ANDROID_VERSION, RESOLUTION, GOOGLE_ADVERTISING_ID, AD_TRACKING_ENABLED }
