package com.kakao.beauty.taldanor.ui.settings.location

/**
 * One-off requests of the location-consent screen to its fragment.
 */
sealed class LocationConsentEvent {
    /** Open a policy page given as an app scheme or URL. */
    class OpenAppScheme(val appScheme: String) : LocationConsentEvent()

    /** Consent is on: ask for the OS location permission. */
    object PermissionGranted : LocationConsentEvent()
}
