/*
 * Persists the app's settings and local histories in one private SharedPreferences file, named by
 * PREFS_NAME, by binding each property to a key through typed property delegates. Simple flags,
 * ids and strings use the Boolean, Long and String delegates with a default that is returned when
 * nothing has been written. Collections go through ObjectPreference, whose nullable result is
 * wrapped by a public property that substitutes an empty collection. The favourite addresses take
 * one more step: they are converted to and from a separate stored model.
 */
package com.kakao.beauty.data.local.internal

import android.content.Context
import android.content.SharedPreferences
import com.kakao.beauty.data.local.PreferenceStorage
import com.kakao.beauty.data.local.internal.model.LocalSearchAddressPreference
import com.kakao.beauty.model.Theme
import com.kakao.beauty.model.taldanor.History
import com.kakao.beauty.model.taldanor.LocalSearchAddress

class SharedPreferenceStorage(
    context: Context
) : PreferenceStorage {

    /**
     * The Lazy itself, not its value, is passed to every delegate below, so constructing this
     * class never opens the file; it is opened on the first call to _prefs.value.
     */
    private val _prefs: Lazy<SharedPreferences> = lazy {
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    override val prefs: SharedPreferences
        get() = _prefs.value

    /**
     * Every delegate pairs _prefs with one key from the companion; two properties sharing a key
     * would overwrite each other.
     */
    override var isCompletedAppReview by BooleanPreference(_prefs, PREF_IS_COMPLETED_APP_REVIEW, initialValue = false)

    override var lastConfirmedBenefitsId by LongPreference(_prefs, PREF_LAST_CONFIRMED_BENEFITS_ID, initialValue = 0)

    override var isViewedMyAroundLocationPermissionScreen by BooleanPreference(
        _prefs,
        PREF_IS_VIEWED_MY_AROUND_LOCATION_PERMISSION_SCREEN,
        initialValue = false
    )

    override var isViewedPermissionGuildScreen by BooleanPreference(
        _prefs,
        PREF_IS_VIEWED_PERMISSION_GUILD_SCREEN,
        initialValue = false
    )

    /**
     * Defaults to true, so a fresh install reports a first launch until something writes false.
     */
    private var _appFirstLaunch by BooleanPreference(_prefs, PREF_APP_FIRST_LAUNCH, initialValue = true)

    override var appFirstLaunch: Boolean
        get() = _appFirstLaunch
        set(value) {
            _appFirstLaunch = value
        }

    /**
     * The key name mentions dark mode, but the stored value is a theme storage key string,
     * defaulting to Theme.SYSTEM's.
     */
    override var selectedTheme by StringPreference(_prefs, PREF_DARK_MODE_ENABLED, Theme.SYSTEM.storageKey)

    override var permissionNotificationCompleted by BooleanPreference(
        _prefs,
        PREF_PERMISSION_NOTIFICATION_COMPLETED,
        initialValue = false
    )

    // Stored collections may be absent; the public properties fall back to empty ones.
    private var _searchHistories by ObjectPreference<List<History.SearchTerm>>(
        _prefs,
        PREF_SEARCH_HISTORIES,
    )

    override var searchHistories: List<History.SearchTerm>
        get() = _searchHistories ?: emptyList()
        set(value) {
            _searchHistories = value
        }

    private var _latestReservationDates by ObjectPreference<MutableMap<String, String?>>(
        _prefs,
        PREF_LATEST_RESERVATION_DATES
    )

    override var latestReservationDates: MutableMap<String, String?>
        get() = _latestReservationDates ?: mutableMapOf()
        set(value) {
            _latestReservationDates = value
        }

    private var _locationSearchHistories by ObjectPreference<List<History.LocationSearchTerm>>(
        _prefs,
        PREF_LOCATION_SEARCH_HISTORIES
    )

    override var locationSearchHistories: List<History.LocationSearchTerm>
        get() = _locationSearchHistories ?: emptyList()
        set(value) {
            _locationSearchHistories = value
        }

    private var _styleHistories by ObjectPreference<List<History.Style>>(
        _prefs,
        PREF_STYLE_HISTORIES
    )

    override var styleHistories: List<History.Style>
        get() = _styleHistories ?: emptyList()
        set(value) {
            _styleHistories = value
        }

    private var _menuHistories by ObjectPreference<List<History.Menu2>>(
        _prefs,
        PREF_MENU_HISTORIES,
    )

    override var menuHistories: List<History.Menu2>
        get() = _menuHistories ?: emptyList()
        set(value) {
            _menuHistories = value
        }

    private var _eventPopupHistories by ObjectPreference<List<History.EventPopup>>(
        _prefs,
        PREF_EVENT_POPUP_HISTORIES
    )

    override var eventPopupHistories: List<History.EventPopup>
        get() = _eventPopupHistories ?: emptyList()
        set(value) {
            _eventPopupHistories = value
        }

    private var _campaignHistories by ObjectPreference<Map<String, List<History.Campaign>>>(
        _prefs,
        PREF_CAMPAIGN_HISTORIES
    )

    override var campaignHistories: Map<String, List<History.Campaign>>
        get() = _campaignHistories ?: emptyMap()
        set(value) {
            _campaignHistories = value
        }

    private var _notificationMessageHistories by ObjectPreference<List<History.NotificationsMessage>>(
        _prefs,
        PREF_NOTIFICATION_MESSAGE_HISTORIES
    )

    override var notificationMessageHistories: List<History.NotificationsMessage>
        get() = _notificationMessageHistories ?: emptyList()
        set(value) {
            _notificationMessageHistories = value
        }

    /**
     * -1 is returned until an id has been saved.
     */
    override var designerId by LongPreference(_prefs, PREF_DESIGNER_ID, initialValue = -1)

    /**
     * The element type is Any, so any value the delegate can store is accepted here.
     */
    private var _designerEventPopupHistories by ObjectPreference<MutableList<Any>>(
        _prefs,
        PREF_DESIGNER_EVENT_POP_UP_HISTORY
    )

    override var designerEventPopupHistories: MutableList<Any>
        get() = _designerEventPopupHistories ?: mutableListOf()
        set(value) {
            _designerEventPopupHistories = value
        }

    private var _paymentHistories by ObjectPreference<List<History.Payment>>(
        _prefs,
        PREF_PAYMENT_MESSAGE_HISTORIES
    )

    override var paymentHistories: List<History.Payment>
        get() = _paymentHistories ?: emptyList()
        set(value) {
            _paymentHistories = value
        }

    private var _blockedReviewAuthors by ObjectPreference<List<Long>>(
        _prefs,
        PREF_BLOCKED_REVIEW_AUTHORS
    )

    override var blockedReviewAuthors: List<Long>
        get() = _blockedReviewAuthors ?: emptyList()
        set(value) {
            _blockedReviewAuthors = value
        }

    /**
     * Stored as LocalSearchAddressPreference entries rather than as LocalSearchAddress, so every
     * read and write goes through a conversion.
     */
    override var favoriteLocalSearchAddress: List<LocalSearchAddress>
        get() {
            val preferences = favoriteLocalSearchAddressPreference
            // An empty list results both when nothing is stored and when toAddresses returns null
            // for the stored entries.
            return if (preferences != null) toAddresses(preferences) ?: listOf() else listOf()
        }
        set(value) {
            // Replaces the whole stored list on each assignment; assigning an empty list stores
            // whatever toPreferences returns for it.
            favoriteLocalSearchAddressPreference = toPreferences(value)
        }

    /**
     * Declared after the property that uses it; this is fine because it is only read inside the
     * getter and setter, once the object is constructed.
     */
    private var favoriteLocalSearchAddressPreference by ObjectPreference<List<LocalSearchAddressPreference>>(
        _prefs,
        PREF_FAVORITE_LOCAL_SEARCH_ADDRESS
    )

    /**
     * An empty string marks that no notification message has been confirmed yet.
     */
    override var lastConfirmedNotificationsMessageId by StringPreference(
        _prefs,
        PREF_LAST_CONFIRMED_NOTIFICATIONS_MESSAGE_ID,
        initialValue = ""
    )

    override var lastCampaignUsageTimeMs by LongPreference(_prefs, PREF_LAST_CAMPAIGN_USAGE_TIME_MS, initialValue = 0)

    override var taldanorApiUrl by StringPreference(_prefs, PREF_TALDANOR_API_URL, initialValue = "")

    /**
     * These developer values fall back to fixed defaults until overwritten: shop "2449", and "1"
     * for designer, style and menu.
     */
    override var developerShopId by StringPreference(_prefs, PREF_DEVELOPER_SHOP_ID, initialValue = "2449")

    override var developerDesignerId by StringPreference(_prefs, PREF_DEVELOPER_DESIGNER_ID, initialValue = "1")

    override var developerStyleId by StringPreference(_prefs, PREF_DEVELOPER_STYLE_ID, initialValue = "1")

    override var developerMenuId by StringPreference(_prefs, PREF_DEVELOPER_MENU_ID, initialValue = "1")

    /**
     * The default is a full app-scheme URI string, returned until another scheme is saved.
     */
    override var developerAppScheme by StringPreference(
        _prefs,
        PREF_DEVELOPER_APP_SCHEME,
        initialValue = "kakaohairshop://taldanor/home"
    )

    /**
     * These strings are the keys under which the values already sit on the device, so renaming one
     * makes the stored value unreachable and the property returns its default.
     */
    companion object {
        const val PREFS_NAME = "kakao_beauty"
        const val PREF_LAST_CONFIRMED_BENEFITS_ID = "pref_last_confirmed_benefits_id"
        const val PREF_PERMISSION_NOTIFICATION_COMPLETED = "pref_permissions_notification_completed"
        const val PREF_DARK_MODE_ENABLED = "pref_dark_mode"
        const val PREF_APP_FIRST_LAUNCH = "pref_app_first_launch"
        const val PREF_SEARCH_HISTORIES = "pref_search_histories"
        const val PREF_LOCATION_SEARCH_HISTORIES = "pref_location_search_histories"
        const val PREF_FAVORITE_LOCAL_SEARCH_ADDRESS = "pref_favorite_local_search_address"
        // Keys here do not share one prefix: some start with "prefs_" and others with "pref_".
        // Each must stay exactly as written to keep reading existing data.
        const val PREF_LATEST_RESERVATION_DATES = "prefs_latest_reservation_dates"
        const val PREF_STYLE_HISTORIES = "pref_style_histories"
        const val PREF_MENU_HISTORIES = "pref_menu_histories"
        const val PREF_EVENT_POPUP_HISTORIES = "pref_event_popup_histories"
        const val PREF_NOTIFICATION_MESSAGE_HISTORIES = "pref_notification_message_histories"
        const val PREF_DESIGNER_ID = "pref_designer_id"
        const val PREF_DESIGNER_EVENT_POP_UP_HISTORY = "pref_designer_event_pop_up_history"
        const val PREF_PAYMENT_MESSAGE_HISTORIES = "pref_payment_histories"
        const val PREF_CAMPAIGN_HISTORIES = "pref_campaign_histories"
        const val PREF_IS_COMPLETED_APP_REVIEW = "pref_is_completed_app_review"
        const val PREF_LAST_CONFIRMED_NOTIFICATIONS_MESSAGE_ID = "pref_last_confirmed_notifications_message_id"
        const val PREF_LAST_CAMPAIGN_USAGE_TIME_MS = "pref_last_campaign_usage_time_ms"
        const val PREF_TALDANOR_API_URL = "pref_taldanor_api_url"
        const val PREF_DEVELOPER_SHOP_ID = "prefs_developer_shop_id"
        const val PREF_DEVELOPER_DESIGNER_ID = "prefs_developer_designer_id"
        const val PREF_DEVELOPER_STYLE_ID = "prefs_developer_style_id"
        const val PREF_DEVELOPER_MENU_ID = "prefs_developer_menu_id"
        const val PREF_DEVELOPER_APP_SCHEME = "prefs_developer_app_scheme"
        const val PREF_IS_VIEWED_MY_AROUND_LOCATION_PERMISSION_SCREEN =
            "pref_is_viewed_my_around_location_permission_screen"
        // The key spelling matches the property isViewedPermissionGuildScreen, and both must be
        // kept together.
        const val PREF_IS_VIEWED_PERMISSION_GUILD_SCREEN = "pref_is_viewed_permission_guild_screen"
        const val PREF_BLOCKED_REVIEW_AUTHORS = "pref_blocked_review_authors"
    }
}
