/*
 * Lists the closed set of navigation events a settings screen can emit, so a when over them can be
 * exhaustive. Every case except OpenAppScheme is a singleton object, so matching and equality work
 * by identity.
 */
package com.kakao.beauty.taldanor.ui.settings

sealed class SettingsNavigation {
    object OpenPrivacyPolicy : SettingsNavigation()
    object NavigateUp : SettingsNavigation()
    object OpenTermsOfService : SettingsNavigation()
    object OpenLocationTerms : SettingsNavigation()
    object OpenOpenSourceLicenses : SettingsNavigation()
    object OpenCustomerSupport : SettingsNavigation()
    object OpenNotices : SettingsNavigation()
    /**
     * This is the only case that carries data. As a plain class, two instances with the same
     * appScheme are not equal.
     */
    class OpenAppScheme(val appScheme: String) : SettingsNavigation()
    object NavigateToNotice : SettingsNavigation()
    object NavigateToDeveloperOption : SettingsNavigation()
    object NavigateToLocationTermsConsentSetting : SettingsNavigation()
    object NavigateToPushNotificationSetting : SettingsNavigation()
    object NavigateToRateApp : SettingsNavigation()
    object ConfirmLogout : SettingsNavigation()
    object LoggedOut : SettingsNavigation()
}
