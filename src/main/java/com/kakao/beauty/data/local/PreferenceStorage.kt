/*
 * Declares each device-kept value as a read-write property, so callers read a value and change it
 * by assigning to its property, as ClearRecentLocationSearchTermsUseCase does when it sets
 * locationSearchHistories to an empty list. The lists and maps hold History entries, ids or
 * addresses; the remaining values are flags, numbers and text.
 */
package com.kakao.beauty.data.local

import android.content.SharedPreferences
import com.kakao.beauty.model.taldanor.History
import com.kakao.beauty.model.taldanor.LocalSearchAddress

/**
 * Values the app keeps on the device between launches.
 */
interface PreferenceStorage {

    /**
     * The raw SharedPreferences file, for callers that need direct access beyond the typed
     * properties below.
     */
    val prefs: SharedPreferences

    var isCompletedAppReview: Boolean

    var lastConfirmedBenefitsId: Long

    var isViewedMyAroundLocationPermissionScreen: Boolean

    var isViewedPermissionGuildScreen: Boolean

    var appFirstLaunch: Boolean

    var selectedTheme: String

    var permissionNotificationCompleted: Boolean

    var searchHistories: List<History.SearchTerm>

    /**
     * Both the map and its values allow change and null, so a key can be present while mapping to
     * null.
     */
    var latestReservationDates: MutableMap<String, String?>

    var locationSearchHistories: List<History.LocationSearchTerm>

    var styleHistories: List<History.Style>

    var menuHistories: List<History.Menu2>

    var eventPopupHistories: List<History.EventPopup>

    var campaignHistories: Map<String, List<History.Campaign>>

    var notificationMessageHistories: List<History.NotificationsMessage>

    var designerId: Long

    var designerEventPopupHistories: MutableList<Any>

    var paymentHistories: List<History.Payment>

    var blockedReviewAuthors: List<Long>

    var favoriteLocalSearchAddress: List<LocalSearchAddress>

    var lastConfirmedNotificationsMessageId: String

    var lastCampaignUsageTimeMs: Long

    var taldanorApiUrl: String

    var developerShopId: String

    var developerDesignerId: String

    var developerStyleId: String

    var developerMenuId: String

    var developerAppScheme: String
}
