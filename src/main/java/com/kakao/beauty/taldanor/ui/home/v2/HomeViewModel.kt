/*
 * Drives the home screen. It loads search keywords, banners, quick buttons and the current region
 * through use cases into state flows, and turns clicks into analytics logs plus one-shot HomeEvent
 * emissions. The constructor arguments implement the delegated interfaces, and this class calls
 * their internal loaders from its own coroutines on scope. Construction starts the home data,
 * profile and style recommendation loads. Region loading starts only when a caller invokes
 * updateRegionFromLocation or updateRegionIfLocationChanged. The shared flows are created with no
 * replay, so a value emitted while nothing collects is dropped.
 */
package com.kakao.beauty.taldanor.ui.home.v2

import adbanner.AdBannerEventListener
import taldanor.account.usecase.MarketingAgreeUseCase
import com.kakao.beauty.domain.taldanor.location.GetRegionUseCase
import com.kakao.beauty.domain.taldanor.service.GetEventPopupUseCase
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toProductClickEvent
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.etc.footer.CommonFooterViewModelDelegate
import com.kakao.beauty.taldanor.ui.etc.notice.CommonNoticeViewModelDelegate
import com.kakao.beauty.taldanor.ui.home.v2.braze.HomeBrazeViewModelDelegate
import com.kakao.beauty.taldanor.ui.home.v2.history.RecentlyViewedViewModelDelegate
import com.kakao.beauty.taldanor.ui.home.v2.personalization.HomePersonalizationViewModelDelegate
import com.kakao.beauty.taldanor.ui.home.v2.profile.ProfileViewModelDelegate
import com.kakao.beauty.taldanor.ui.home.v2.recommend.region.RegionRecommendationDelegate
import com.kakao.beauty.taldanor.ui.home.v2.recommend.style.StyleRecommendDelegate
import com.kakao.beauty.taldanor.ui.location.LocationViewModelDelegate
import com.kakao.beauty.taldanor.ui.review.write.app.AppReviewWriteViewModel
import com.kakao.beauty.model.taldanor.EventPopup
import com.kakao.beauty.model.taldanor.Shop
import com.kakao.beauty.model.taldanor.SimpleLocation
import resources2.Event
import w7.GetHomeBannersUseCase
import homeusecase.GetHomePushNotificationUseCase
import homeusecase.GetHomeQuickButtonsUseCase
import homeusecase.GetHomeSearchBarUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.model2.BrazeProperty
import app.model2.HomeBanner
import app.model2.HomePushNotification
import app.model2.QuickButton
import app.model2.RecentViewedMenu
import app.model2.RecommendMenu
import app.model2.RecommendedStyle
import app.model2.RecommendedStyleTag
import app.model2.RecommendedStylesV2
import app.model2.Region
import app.model2.SimpleLanveMex
import app.navigation.AppPage
import app.usecase2.CheckStatusUseCase
import result.Result2
import outcome.handleResult
import app.di.report.ReportScreen
import app.analytics2.HomeSelectionKeys

/**
 * Kotlin class delegation forwards each listed interface to the matching constructor argument, so
 * calls such as loadPopularShopInternal, refreshProfile, getLastUsedLocation or clearLocation
 * resolve to those objects; getRegion is overridden below, so the delegate's version of it is not
 * used.
 */
class HomeViewModel(
    private val getEventPopupUseCase: GetEventPopupUseCase,
    private val getRegionUseCase: GetRegionUseCase,
    private val getHomeQuickButtonsUseCases: GetHomeQuickButtonsUseCase,
    private val getHomePushNotificationUseCase: GetHomePushNotificationUseCase,
    private val hasNewNotificationsMessageUseCase: CheckStatusUseCase,
    private val setEventNotificationServicePolicyAgreementUseCase: MarketingAgreeUseCase,
    private val getHomeBannersUseCase: GetHomeBannersUseCase,
    private val getHomeSearchBarUseCase: GetHomeSearchBarUseCase,
    regionRecommendationViewModelDelegate: RegionRecommendationDelegate,
    styleRecommendViewModelDelegate: StyleRecommendDelegate,
    adBannerViewModelDelegate: ReportScreen,
    recentlyViewedViewModelDelegate: RecentlyViewedViewModelDelegate,
    profileViewModelDelegateModule: ProfileViewModelDelegate,
    homeBrazeViewModelDelegate: HomeBrazeViewModelDelegate,
    personalizationViewModelDelegate: HomePersonalizationViewModelDelegate,
    locationViewModelDelegate: LocationViewModelDelegate,
    appReviewViewModelDelegate: AppReviewWriteViewModel,
    footerViewModelDelegate: CommonFooterViewModelDelegate,
    noticeViewModelDelegate: CommonNoticeViewModelDelegate,
) : BaseViewModel(),
    AdBannerEventListener,
    RegionRecommendationDelegate by regionRecommendationViewModelDelegate,
    StyleRecommendDelegate by styleRecommendViewModelDelegate,
    ReportScreen by adBannerViewModelDelegate,
    RecentlyViewedViewModelDelegate by recentlyViewedViewModelDelegate,
    HomePersonalizationViewModelDelegate by personalizationViewModelDelegate,
    LocationViewModelDelegate by locationViewModelDelegate,
    ProfileViewModelDelegate by profileViewModelDelegateModule,
    HomeBrazeViewModelDelegate by homeBrazeViewModelDelegate,
    AppReviewWriteViewModel by appReviewViewModelDelegate,
    CommonNoticeViewModelDelegate by noticeViewModelDelegate,
    CommonFooterViewModelDelegate by footerViewModelDelegate {
    // Starts false and is rewritten on every checkLastNotificationsMessage call.
    private val hasNewNotificationsState = MutableStateFlow(false)
    val hasNewNotifications: StateFlow<Boolean> = hasNewNotificationsState

    // Carries one push notification per loadHomePushNotification call; a collector must be active
    // to receive it.
    private val pushNotificationChannel = MutableSharedFlow<HomePushNotification>()
    val pushNotificationFlow: SharedFlow<HomePushNotification> = pushNotificationChannel.asSharedFlow()

    private val eventPopupChannel = MutableSharedFlow<EventPopup>()
    val eventPopupFlow: SharedFlow<EventPopup> = eventPopupChannel.asSharedFlow()

    private val locationChannel = MutableSharedFlow<SimpleLocation>()
    val locationFlow: SharedFlow<SimpleLocation> = locationChannel.asSharedFlow()

    private val eventNotificationAgreementChannel = MutableSharedFlow<Boolean>()
    val eventNotificationAgreementFlow: SharedFlow<Boolean> = eventNotificationAgreementChannel.asSharedFlow()

    // The loaded lists start empty, and empty counts as not loaded, which keeps isLoadingCompleted
    // false.
    private val searchBarKeywords = MutableStateFlow<List<String>>(emptyList())
    val searchBarKeywordsFlow: StateFlow<List<String>> = searchBarKeywords.asStateFlow()

    private val banners = MutableStateFlow<List<HomeBanner>>(emptyList())
    val bannersFlow: StateFlow<List<HomeBanner>> = banners.asStateFlow()

    private val quickButtonList = MutableStateFlow<List<QuickButton>>(emptyList())
    val quickButtonListFlow: StateFlow<List<QuickButton>> = quickButtonList.asStateFlow()

    private val recommendedQuickButtonList = MutableStateFlow<List<QuickButton>>(emptyList())
    val recommendedQuickButtonListFlow: StateFlow<List<QuickButton>> =
        recommendedQuickButtonList.asStateFlow()

    // Null until a region resolves, and set back to null when a location has no region.
    private val region = MutableStateFlow<Region?>(null)
    val regionFlow: StateFlow<Region?> = region.asStateFlow()

    // Last location passed to updateRegionFromLocation, kept even when it had no region;
    // updateRegionIfLocationChanged compares against it, and showLocationChangeDialog offers it to
    // the user.
    private var lastLocation: SimpleLocation? = null

    private val scrollToTopChannel = MutableSharedFlow<Unit>()
    val scrollToTopFlow: SharedFlow<Unit> = scrollToTopChannel.asSharedFlow()

    private val uiEventChannel = MutableSharedFlow<HomeEvent>()
    val uiEventFlow: SharedFlow<HomeEvent> = uiEventChannel.asSharedFlow()

    // True only when all five flows hold data. For example, if the banner call fails and banners
    // stays empty, this stays false even with the other four loaded. WhileSubscribed(5000) keeps
    // the combine running for five seconds after the last collector leaves, and the initial value
    // is false.
    val isLoadingCompleted: StateFlow<Boolean> = combine(
        regionFlow,
        searchBarKeywordsFlow,
        quickButtonListFlow,
        recommendedQuickButtonListFlow,
        bannersFlow,
    ) { region, searchBarKeywords, quickButtonList, recommendedQuickButtonList, banners ->
        region != null &&
            searchBarKeywords.isNotEmpty() &&
            quickButtonList.isNotEmpty() &&
            recommendedQuickButtonList.isNotEmpty() &&
            banners.isNotEmpty()
    }.stateIn(scope, SharingStarted.WhileSubscribed(5000), false)

    // Each call launches its own coroutine and returns at once, so none of these loads waits for
    // another; checkUserGender(true) forces a profile refresh.
    init {
        loadHomeData()
        checkUserGender(true)
        loadStyleRecommendationData()
    }

    // The five loads run one after another inside a single coroutine, so each starts only after
    // the previous one returns.
    private fun updateLocationRecommendationData(
        id: String,
        regionName: String,
        location: SimpleLocation,
    ): Job = scope.launch {
        loadAroundBookableShopInternal(location)
        loadPopularShopInternal(id = id, regionName = regionName)
        loadPopularDesignerInternal(id)
        loadRecommendMenusInternal(location)
        loadNewOpenShops(location)
    }

    // Trace: location A has no region, so region becomes null, lastLocation becomes A, and a
    // default D different from A is tried in a new coroutine; if D also has no region, the default
    // now equals the location, takeIf yields null and the retry stops. A found region feeds its
    // group id, short name and location into the recommendation loads.
    fun updateRegionFromLocation(location: SimpleLocation): Job = scope.launch {
        val newRegion = getRegion(location)
        lastLocation = location
        region.value = newRegion

        if (newRegion == null) {
            // No region for this location: retry with the default location, if any
            val defaultLocation = getDefaultLocation()?.takeIf { it != location } ?: return@launch
            updateRegionFromLocation(defaultLocation)
        } else {
            updateLocationRecommendationData(
                newRegion.regionGroupId,
                newRegion.shortRegionName,
                newRegion.location,
            )
        }
    }

    // The local lastLocation, the saved last-used location, shadows the property, hence the
    // this@HomeViewModel qualifier. Choice order: the saved location; else null if this view model
    // already resolved a location; else the default location.
    fun updateRegionIfLocationChanged(): Job = scope.launch {
        val lastLocation = getLastUsedLocation()

        val selectedLocation = when {
            lastLocation != null -> lastLocation
            this@HomeViewModel.lastLocation != null -> null
            else -> getDefaultLocation()
        }

        // Reloads only when the choice differs from the location last passed to
        // updateRegionFromLocation, so repeated calls with an unchanged location do no work.
        if (selectedLocation != null && this@HomeViewModel.lastLocation != selectedLocation) {
            updateRegionFromLocation(selectedLocation)
        }

        // The chosen location is saved even when no reload happened; a null choice saves nothing.
        selectedLocation?.let { setLastUsedLocation(it) }
    }

    // Any non-success result is read as false, which clears an earlier true.
    fun checkLastNotificationsMessage(): Job = scope.launch {
        val hasNewNotificationsResult = hasNewNotificationsMessageUseCase.checkStatus()
        val hasNewNotifications = (hasNewNotificationsResult as? Result2.Success)?.value ?: false
        hasNewNotificationsState.value = hasNewNotifications
    }

    // Only refreshes the profile; forceUpdate is passed through unchanged.
    fun checkUserGender(forceUpdate: Boolean = false): Job = scope.launch {
        refreshProfile(forceUpdate)
    }

    fun deleteInterestMenu(personalCardId: Long): Job = scope.launch {
        deleteInterestMenuInternal(personalCardId)
    }

    fun deleteQuickReservationDesigner(designerId: Long): Job = scope.launch {
        deleteQuickReservationDesignerInternal(designerId)
    }

    // Analytics is logged on the calling thread before the event emission is launched.
    fun onRecommendationMenuClicked(menu: RecommendMenu) {
        TaldanorAnalytics.logClickWithScreen(
            click = HomeSelectionKeys.productList,
            meta = menu.toProductClickEvent(),
            screenInfo = AppPage.AppHomePage,
        )
        scope.launch { uiEventChannel.emit(HomeEvent.OpenMenu(menu.productId)) }
    }

    // A failed lookup becomes null, which updateRegionFromLocation treats as "no region for this
    // location".
    override suspend fun getRegion(location: SimpleLocation): Region? {
        val regionResult = getRegionUseCase.getRegion(location)
        return (regionResult as? Result2.Success)?.value
    }

    // A success with a null popup emits nothing, and a failure is ignored.
    fun loadEventPopup(currentTimeMs: Long): Job = scope.launch {
        val eventPopupResult = getEventPopupUseCase.getEventPopup(currentTimeMs)
        if (eventPopupResult is Result2.Success) {
            eventPopupResult.value?.let { eventPopupChannel.emit(it) }
        }
    }

    // A failure falls back to HomePushNotification(false), so each call emits exactly one value.
    fun loadHomePushNotification(): Job = scope.launch {
        val pushNotificationResult = getHomePushNotificationUseCase.getPushNotification()

        val pushNotification = (pushNotificationResult as? Result2.Success)?.value
            ?: HomePushNotification(false)
        pushNotificationChannel.emit(pushNotification)
    }

    fun loadNotice(): Job = scope.launch { loadNoticeInternal() }

    // Each list is written only on its own success, so a failed call leaves the previous list in
    // place.
    fun loadQuickButtons(): Job = scope.launch {
        val quickButtonsResult = getHomeQuickButtonsUseCases.getQuickButtons()
        if (quickButtonsResult is Result2.Success) {
            quickButtonList.value = quickButtonsResult.value
        }
        // The recommended buttons are computed from the fetched list through handleResult rather
        // than by a separate fetch.
        val recommendedResult = quickButtonsResult.handleResult { quickButtons ->
            getHomeQuickButtonsUseCases.getRecommendedQuickButtons(quickButtons)
        }
        if (recommendedResult is Result2.Success) {
            recommendedQuickButtonList.value = recommendedResult.value
        }
    }

    fun loadStyleRecommendationData(): Job = scope.launch {
        // Hair styles first, then nail styles.
        loadRecommendHairStylesInternal()
        loadRecommendNailStylesInternal()
    }

    fun loadWelcomeMessages(forceUpdate: Boolean): Job = scope.launch {
        loadWelcomeMessagesInternal(forceUpdate)
    }

    // Success stores the banners; a failure rethrows its error, which ends the calling coroutine.
    private suspend fun loadHomeBanner() {
        val result = getHomeBannersUseCase.getHomeBanners()
        if (result is Result2.Success) {
            banners.value = result.value
        }
        if (result is Result2.Failure) {
            throw result.error
        }
    }

    // Same pattern as loadHomeBanner: success stores the keywords, failure throws.
    private suspend fun loadHomeSearchBar() {
        val result = getHomeSearchBarUseCase.getSearchBar()
        if (result is Result2.Success) {
            searchBarKeywords.value = result.value
        }
        if (result is Result2.Failure) {
            throw result.error
        }
    }

    // Runs in a fixed order in one coroutine; if the search bar call throws, the banner and footer
    // loads are skipped, and a banner failure skips the footer.
    private fun loadHomeData(): Job = scope.launch {
        loadHomeSearchBar()
        loadHomeBanner()
        loadFooterInternal()
    }

    // Here the analytics call runs inside the coroutine, before the emit.
    fun onBannerClicked(banner: HomeBanner) {
        scope.launch {
            TaldanorAnalytics.logClickWithScreen(
                HomeSelectionKeys.topBanner,
                screenInfo = AppPage.AppHomePage,
            )
            uiEventChannel.emit(HomeEvent.OpenAppLink(banner.appLinkUrl))
        }
    }

    fun onEventMoreClicked() {
        scope.launch {
            TaldanorAnalytics.logClickWithScreen(
                HomeSelectionKeys.topBannerMore,
                screenInfo = AppPage.AppHomePage,
            )
            uiEventChannel.emit(HomeEvent.OpenEventPage)
        }
    }

    fun onNotificationClicked() {
        scope.launch {
            TaldanorAnalytics.logClickWithKindAndFlag(HomeSelectionKeys.messageIcon)
            uiEventChannel.emit(HomeEvent.OpenNotification)
        }
    }

    fun onProfileCardClicked() {
        scope.launch {
            TaldanorAnalytics.logClickWithScreen(
                HomeSelectionKeys.updateProfile,
                screenInfo = AppPage.AppHomePage,
            )
            uiEventChannel.emit(HomeEvent.OpenMyPage)
        }
    }

    // Each handler below receives this view model as model, so the emission always goes to this
    // instance's uiEventChannel.
    fun onQuickButtonCategoryClicked(button: QuickButton) {
        scope.launch { handleQuickButtonCategoryClicked(button, model = this@HomeViewModel) }
    }

    fun onQuickButtonClicked(button: QuickButton) {
        scope.launch { handleQuickButtonClicked(button, model = this@HomeViewModel) }
    }

    fun onRecentViewedMenuClicked(recentViewedMenu: RecentViewedMenu) {
        scope.launch { handleRecentViewedMenuClicked(recentViewedMenu, model = this@HomeViewModel) }
    }

    // Category and plain quick-button clicks log different keys but emit the same OpenAppLink
    // event.
    private suspend fun handleQuickButtonCategoryClicked(button: QuickButton, model: HomeViewModel) {
        TaldanorAnalytics.logClickWithScreen(HomeSelectionKeys.quickCategory, screenInfo = AppPage.AppHomePage)
        model.uiEventChannel.emit(HomeEvent.OpenAppLink(button.appLinkUri))
    }

    private suspend fun handleQuickButtonClicked(button: QuickButton, model: HomeViewModel) {
        TaldanorAnalytics.logClickWithScreen(HomeSelectionKeys.quickLink, screenInfo = AppPage.AppHomePage)
        model.uiEventChannel.emit(HomeEvent.OpenAppLink(button.appLinkUri))
    }

    // Opens the menu by the recent item's id, the same event the recommendation click emits with a
    // product id.
    private suspend fun handleRecentViewedMenuClicked(recentViewedMenu: RecentViewedMenu, model: HomeViewModel) {
        TaldanorAnalytics.logClickWithScreen(HomeSelectionKeys.recentlyMenu, screenInfo = AppPage.AppHomePage)
        model.uiEventChannel.emit(HomeEvent.OpenMenu(recentViewedMenu.id))
    }

    // Logs the click and then removes every recent menu through the delegate.
    fun onRecentViewedMenuDeleteAllClicked() {
        scope.launch {
            TaldanorAnalytics.logClickWithScreen(
                HomeSelectionKeys.recentlyMenuDeleteAll,
                screenInfo = AppPage.AppHomePage,
            )
            deleteAllRecentViewedMenus()
        }
    }

    fun onRecentViewedMenuDeleteClicked(recentViewedMenu: RecentViewedMenu) {
        scope.launch {
            TaldanorAnalytics.logClickWithScreen(
                HomeSelectionKeys.recentlyMenuDelete,
                screenInfo = AppPage.AppHomePage,
            )
            deleteRecentViewedMenu(recentViewedMenu)
        }
    }

    fun onShopClicked(shop: Shop) {
        scope.launch { uiEventChannel.emit(HomeEvent.OpenShop(shop)) }
    }

    // Overloaded by parameter type: a recommended style opens the style page with its style,
    // styler and shop ids, a photo opens a photo review.
    fun onStyleClicked(style: RecommendedStyle.RecommendedStyleV2) {
        scope.launch { uiEventChannel.emit(HomeEvent.OpenStyle(style.styleId, style.stylerId, style.shopId)) }
    }

    fun onStyleClicked(photo: SimpleLanveMex) {
        scope.launch { uiEventChannel.emit(HomeEvent.OpenPhotoReview(photo)) }
    }

    // Called directly, without a coroutine or analytics, unlike the recent-menu delete handlers.
    fun onStyleDeleteAllClicked() {
        deleteAllRecentViewedStyles()
    }

    fun onStyleDeleteClicked(photo: SimpleLanveMex) {
        deleteRecentViewedStyle(photo)
    }

    fun onStyleMoreClicked(appLinkUri: String) {
        scope.launch { uiEventChannel.emit(HomeEvent.OpenExternalLink(appLinkUri)) }
    }

    fun onTagClicked(tag: RecommendedStyleTag) {
        // Passes the tag's category, length and text so the product list opens filtered by them.
        scope.launch { uiEventChannel.emit(HomeEvent.OpenProductFilter(tag.category, tag.length, tag.text)) }
    }

    fun onDesignerClicked(id: Long) {
        scope.launch { uiEventChannel.emit(HomeEvent.OpenDesigner(id)) }
    }

    fun onSearchClicked() {
        scope.launch {
            TaldanorAnalytics.logClickWithScreen(HomeSelectionKeys.searchBar, screenInfo = AppPage.AppHomePage)
            uiEventChannel.emit(HomeEvent.OpenSearch)
        }
    }

    // With no active collector the scroll request is dropped.
    fun onScrollToTop(): Job = scope.launch { scrollToTopChannel.emit(Unit) }

    fun setBrazeCustomAttribute(brazeProperty: List<BrazeProperty>): Job = scope.launch {
        setBrazeCustomAttributeInternal(brazeProperty)
    }

    // On success, records the choice as a user property and emits it; on failure, posts the error
    // wrapped in Event to mutableErrors; any other result type does nothing.
    fun setEventNotificationServicePolicyAgreement(enable: Boolean): Job = scope.launch {
        val agreementResult = setEventNotificationServicePolicyAgreementUseCase.execute(enable)
        if (agreementResult is Result2.Success) {
            TaldanorAnalytics.setUserProperty("\uc774\ubca4\ud2b8_\uc54c\ub9bc_\ub3d9\uc758", enable)
            eventNotificationAgreementChannel.emit(enable)
        } else if (agreementResult is Result2.Failure) {
            mutableErrors.value = Event(agreementResult.error)
        }
    }

    fun showLocationChangeDialog() {
        scope.launch {
            TaldanorAnalytics.logClickWithScreen(
                HomeSelectionKeys.changeRegion,
                screenInfo = AppPage.AppHomePage,
            )
            // Before any location has been set, a SimpleLocation with its default constructor
            // values is offered instead.
            val location = lastLocation ?: SimpleLocation()
            locationChannel.emit(location)
        }
    }

    // clearLocation runs after the base cleanup and goes to the location delegate.
    override fun onCleared() {
        super.onCleared()
        clearLocation()
    }
}
