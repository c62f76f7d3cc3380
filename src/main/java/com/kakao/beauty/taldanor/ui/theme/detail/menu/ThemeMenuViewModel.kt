/*
 * Backs a theme menu screen. It loads a theme's location tags and detail, pages the theme's shops
 * for one selected tag, and turns UI clicks into one-shot Event values with analytics logging.
 * loadLocationTags has to finish successfully before loadThemeMenus does anything, because
 * loadThemeMenus reads the theme id from themeInfoState and returns early while it is null.
 * selectedLocation, selectedTag and regionNameSource are shared by the loaders and the click
 * handlers. Location lookups go through the delegate, which also supplies the
 * LocationViewModelDelegate members by delegation.
 */
package com.kakao.beauty.taldanor.ui.theme.detail.menu

import app.analytics2.MenuPlanEvents
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.paging.PagedList.Config
import com.kakao.beauty.domain.taldanor.location.GetRegionUseCase
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toAreaFilterEvent
import com.kakao.beauty.taldanor.analytics.toMenuItemEvent
import com.kakao.beauty.taldanor.analytics.toShopBookmarkEvent
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.location.LocationViewModelDelegate
import com.kakao.beauty.model.taldanor.SimpleLocation
import resources2.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.model2.LoadState2
import app.model2.MenuEntry2
import app.model2.ShopFilter
import app.model2.ThemeDetail
import app.model2.ThemeShop
import result.Result2
import theme.usecase.ThemeDetailUseCase
import theme.usecase.ThemeLocationStoresUseCase
import theme.usecase.ThemeTaggedItemsPageUseCase

/**
 * The delegate is used twice: as the implementation of the LocationViewModelDelegate interface,
 * and (as locationDelegate) for direct calls to getCurrentLocation and getLocationName.
 */
class ThemeMenuViewModel(
    getMenuThemeLocationTagsUseCase: ThemeLocationStoresUseCase,
    getMenuThemeDetailUseCase: ThemeDetailUseCase,
    getMenuThemesUseCase: ThemeTaggedItemsPageUseCase,
    getRegionUseCase: GetRegionUseCase,
    locationViewModelDelegate: LocationViewModelDelegate
) : BaseViewModel(), ThemeMenuEventListener,
    LocationViewModelDelegate by locationViewModelDelegate {
    private val locationTagsUseCase = getMenuThemeLocationTagsUseCase
    private val themeDetailUseCase = getMenuThemeDetailUseCase
    private val themeMenusUseCase = getMenuThemesUseCase
    private val regionUseCase = getRegionUseCase
    private val locationDelegate = locationViewModelDelegate

    val uriStringLiveData: LiveData<Event<String>>
        get() = uriStringData
    private val uriStringEvent = MutableLiveData<Event<String>>()
    private val uriStringData: LiveData<Event<String>> = uriStringEvent

    val locationLiveData: LiveData<Event<Pair<SimpleLocation, String>>>
        get() = locationData
    private val locationEvent = MutableLiveData<Event<Pair<SimpleLocation, String>>>()
    private val locationData: LiveData<Event<Pair<SimpleLocation, String>>> = locationEvent

    val menuClickLiveData: LiveData<Event<MenuEntry2>>
        get() = menuClickData
    private val menuClickEvent = MutableLiveData<Event<MenuEntry2>>()
    private val menuClickData: LiveData<Event<MenuEntry2>> = menuClickEvent

    private val themeShopEvent = MutableLiveData<Event<ThemeShop>>()
    val themeShopLiveData: LiveData<Event<ThemeShop>> = themeShopEvent

    /**
     * Holds the PagedList LiveData for the current tag so it can be detached from pagedListSource
     * when the tag changes.
     */
    private var pagedListLiveData: LiveData<PagedList<ThemeShop>>? = null
    val themeMenuPagedList: LiveData<Event<PagedList<ThemeShop>>>
        get() = pagedListData
    /**
     * Wraps every PagedList that the current source emits in an Event before exposing it.
     */
    private val pagedListSource = MediatorLiveData<Event<PagedList<ThemeShop>>>()
    private val pagedListData: LiveData<Event<PagedList<ThemeShop>>> = pagedListSource

    val themeInfoLiveData: LiveData<Event<ThemeDetail>>
        get() = themeInfoEventData
    private val themeInfoEvent = MutableLiveData<Event<ThemeDetail>>()
    private val themeInfoEventData: LiveData<Event<ThemeDetail>> = themeInfoEvent

    val tagSelectedLiveData: LiveData<Event<ShopFilter?>>
        get() = tagSelectedData
    private val tagSelectedEvent = MutableLiveData<Event<ShopFilter?>>()
    private val tagSelectedData: LiveData<Event<ShopFilter?>> = tagSelectedEvent

    private val selectedLocation = MutableLiveData<SimpleLocation>()
    /**
     * Read by loadThemeMenus to skip reloading the same tag, and re-emitted by
     * onLocationTabsLoaded.
     */
    private var selectedTag: ShopFilter? = null

    val themeInfo: LiveData<ThemeDetail>
        get() = themeInfoData
    private val themeInfoState = MutableLiveData<ThemeDetail>()
    private val themeInfoData: LiveData<ThemeDetail> = themeInfoState

    val regionName: LiveData<String>
        get() = regionNameData
    private val regionNameSource = MediatorLiveData<String>()
    private val regionNameData: LiveData<String> = regionNameSource

    val locationSettingLiveData: LiveData<Boolean>
        get() = locationSettingData
    private val locationSettingEvent = MutableLiveData<Boolean>()
    private val locationSettingData: LiveData<Boolean> = locationSettingEvent

    val tagsLiveData: LiveData<List<ShopFilter>>
        get() = tagsListData
    private val tagsListEvent = MutableLiveData<List<ShopFilter>>()
    private val tagsListData: LiveData<List<ShopFilter>> = tagsListEvent

    /**
     * Both the page size and the initial load hint are PAGE_SIZE (10). Placeholders are off, so
     * the list holds only items that have been loaded.
     */
    private fun createPagedListConfig(): Config {
        return Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setInitialLoadSizeHint(PAGE_SIZE)
            .setEnablePlaceholders(false)
            .build()
    }

    private fun buildPagedListBuilder(coroutineScope: CoroutineScope, themeId: Long, locationTag: ShopFilter) =
        LivePagedListBuilder(
            createPageDataSourceFactory(coroutineScope, themeId, locationTag),
            createPagedListConfig()
        )

    private fun createPageDataSourceFactory(
        coroutineScope: CoroutineScope,
        themeId: Long,
        locationTag: ShopFilter
    ): ThemeMenuPageDataSource.ThemeMenuPageDataSourceFactory {
        // The factory gets the view model's scope, so page loads run in the same scope as the
        // other loaders.
        return ThemeMenuPageDataSource.ThemeMenuPageDataSourceFactory(
            themeMenusUseCase,
            0,
            themeId = themeId,
            locationTag = locationTag,
            coroutineScope = coroutineScope
        )
    }

    /**
     * Returns the launched Job. Tags are fetched before the detail because tag selection below
     * reads the list stored in tagsListEvent.
     */
    suspend fun loadLocationTags(themeId: Long, locationTagString: String?) = scope.launch {
        // Only when the permission status equals LoadState2.Empty is the current location fetched.
        // Otherwise the tags use case receives a null location.
        val locationSettingEnabled =
            getLocationPermissionStatus() == LoadState2.Empty
        var currentLocation =
            if (!locationSettingEnabled) null else locationDelegate.getCurrentLocation()
        if (currentLocation != null) {
            selectedLocation.value = currentLocation
            updateLocationName(currentLocation)
        }

        // Success and failure both publish the location-setting flag. On failure the tag list is
        // empty, so the selection below yields null. Loading changes nothing.
        when (val result =
            locationTagsUseCase.invoke(themeId = themeId, location = currentLocation)) {
            is Result2.Success -> {
                tagsListEvent.value = result.value
                locationSettingEvent.value = locationSettingEnabled
            }
            is Result2.Failure -> {
                tagsListEvent.value = emptyList()
                locationSettingEvent.value = locationSettingEnabled
            }
            Result2.Loading -> Unit
        }

        // A failed detail load is rethrown, so themeInfoState stays unset and no tag is emitted.
        when (val result = themeDetailUseCase.invoke(themeId = themeId)) {
            is Result2.Success -> {
                themeInfoState.value = result.value
                // Without a requested tag the first one is selected; a requested tag that is missing selects none
                val tag = if (locationTagString == null) {
                    tagsListEvent.value?.firstOrNull()
                } else {
                    // Only NormalFilter tags can match, by exact text. For example, with tags [A,
                    // B] and the string "B", B is chosen; with "Z", the result is null.
                    tagsListEvent.value?.find { tag ->
                        when (tag) {
                            is ShopFilter.NormalFilter -> {
                                tag.text == locationTagString
                            }
                            else -> false
                        }
                    }
                }
                tagSelectedEvent.value = Event(tag)
            }
            is Result2.Failure -> throw result.exception
            Result2.Loading -> Unit
        }
    }

    /**
     * The click is logged before the guard, so selecting a tag that is already selected is still
     * logged but triggers no reload.
     */
    fun loadThemeMenus(tag: ShopFilter) = scope.launch {
        TaldanorAnalytics.logClickWithKindAndFlag(MenuPlanEvents.regionCategorySelection, toAreaFilterEvent(tag))
        val themeId = themeInfoState.value?.id
        // Tags are compared with ==, so whether a tag counts as the same depends on ShopFilter's
        // equals.
        if (themeId == null || tag == selectedTag) return@launch

        // An around tag carries its own location, which becomes the selected location and
        // refreshes the region name.
        if (tag is ShopFilter.AroundFilter) {
            selectedLocation.value = tag.location
            selectedLocation.value?.let {
                updateLocationName(it)
            }
        }
        selectedTag = tag
        // The old source is removed first so that updates from the previous tag's list stop
        // reaching the mediator.
        pagedListLiveData?.let { pagedListSource.removeSource(it) }

        // The new PagedList LiveData starts loading once the mediator is observed. Each list it
        // emits is forwarded as a new Event.
        pagedListLiveData = buildPagedListBuilder(scope, themeId, tag).build().also {
            pagedListSource.addSource(it) {
                pagedListSource.value = Event(it)
            }
        }
    }

    override fun onMenuSelected(menu: MenuEntry2) {
        TaldanorAnalytics.logClickWithKindAndFlag(MenuPlanEvents.listProductSelection, menu.toMenuItemEvent())
        menuClickEvent.value = Event(menu)
    }

    /**
     * Sends the current location and region name, falling back to SimpleLocation() and an empty
     * name when none has been set yet.
     */
    override fun onRetry() {
        TaldanorAnalytics.logClickWithKindAndFlag(MenuPlanEvents.changeRegionSelection)
        val latLng = selectedLocation.value ?: SimpleLocation()
        val name = regionNameSource.value ?: ""
        locationEvent.value = Event(latLng to name)
    }

    override fun onLocationTabsLoaded() {
        // Re-emits the current selection, which is null until loadThemeMenus has accepted a tag.
        tagSelectedEvent.value = Event(selectedTag)
    }

    override fun onShopSelected(themeShop: ThemeShop) {
        TaldanorAnalytics.logClickWithKindAndFlag(MenuPlanEvents.listShopSelection, themeShop.toShopBookmarkEvent())
        themeShopEvent.value = Event(themeShop)
    }

    override fun openUri(uriString: String) {
        TaldanorAnalytics.logClickWithKindAndFlag(MenuPlanEvents.moreSelection)
        uriStringEvent.value = Event(uriString)
    }

    override fun onThemeDetailClick() {
        TaldanorAnalytics.logClickWithKindAndFlag(MenuPlanEvents.menuShareSelection)
        // Emits nothing if the theme detail has not loaded.
        themeInfoState.value?.let {
            themeInfoEvent.value = Event(it)
        }
    }

    /**
     * Suspends while the delegate resolves the name. The result replaces regionName, and onRetry
     * also reads it.
     */
    private suspend fun updateLocationName(location: SimpleLocation) {
        regionNameSource.value = locationDelegate.getLocationName(location)
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
