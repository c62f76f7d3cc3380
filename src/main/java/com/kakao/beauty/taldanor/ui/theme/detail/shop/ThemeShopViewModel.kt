/*
 * Drives a theme's shop list screen: it loads the location tags and the theme detail, builds a
 * paged shop list for the chosen tag, and turns user clicks into one-shot Event LiveData after
 * logging analytics. loadLocationTags must finish first, because loadThemeShops does nothing until
 * themeDetail holds a value. It ends by emitting selectTagEvent with an initial tag. When the tag
 * changes, currentTag, selectedLocation and the pagedShops source feeding pagedShopsData are
 * replaced together. Location permission, current location and region names come from the
 * delegated LocationViewModelDelegate.
 */
package com.kakao.beauty.taldanor.ui.theme.detail.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.kakao.beauty.domain.taldanor.location.GetRegionUseCase
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toAreaFilterEvent
import com.kakao.beauty.taldanor.analytics.toShopBookmarkEvent
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.location.LocationViewModelDelegate
import com.kakao.beauty.model.taldanor.SimpleLocation
import resources2.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.model2.LoadState2
import app.model2.ShopFilter
import app.model2.ThemeDetail
import app.model2.ThemeShop
import result.Result2
import app.analytics2.ShopPlanClickEvents
import theme.usecase.ThemeNearbyStoresUseCase
import theme.usecase.ThemeSummaryUseCase
import theme.usecase.ThemeTagPageUseCase

class ThemeShopViewModel constructor(
    private val getShopThemeLocationTagsUseCase: ThemeNearbyStoresUseCase,
    private val getShopThemeDetailUseCase: ThemeSummaryUseCase,
    private val getShopThemesUseCase: ThemeTagPageUseCase,
    private val getRegionUseCase: GetRegionUseCase,
    private val locationViewModelDelegate: LocationViewModelDelegate
) : BaseViewModel(),
    ThemeShopEventListener,
    LocationViewModelDelegate by locationViewModelDelegate {

    /**
     * A new config is built on each access: pages of 10, an initial load of 10, and no
     * placeholders, so the list size counts only loaded items.
     */
    private val pagedListConfig: PagedList.Config
        get() = PagedList.Config.Builder()
            .setPageSize(10)
            .setInitialLoadSizeHint(10)
            .setEnablePlaceholders(false)
            .build()

    private fun createPagedListBuilder(
        coroutineScope: CoroutineScope,
        themeId: Long,
        locationTag: ShopFilter
    ): LivePagedListBuilder<Int, ThemeShop> =
        LivePagedListBuilder(
            createDataSourceFactory(coroutineScope, themeId, locationTag),
            pagedListConfig
        )

    /**
     * Each call makes a fresh factory bound to one theme id and filter, so switching tags never
     * reuses an earlier data source.
     */
    private fun createDataSourceFactory(
        coroutineScope: CoroutineScope,
        themeId: Long,
        locationTag: ShopFilter
    ): ThemeShopPageDataSource.ThemeShopDataSourceFactory =
        ThemeShopPageDataSource.ThemeShopDataSourceFactory(
            getShopThemesUseCase,
            0,
            themeId,
            locationTag,
            coroutineScope
        )

    /**
     * The LiveData currently attached to pagedShopsData, kept so it can be detached when the tag
     * changes.
     */
    private var pagedShops: LiveData<PagedList<ThemeShop>>? = null

    val selectTagEvent: LiveData<Event<ShopFilter?>>
        get() = _selectTagEvent
    private val _selectTagEvent = MutableLiveData<Event<ShopFilter?>>()

    val themeDetailClickEvent: LiveData<Event<ThemeDetail>>
        get() = _themeDetailEvent
    private val _themeDetailEvent = MutableLiveData<Event<ThemeDetail>>()

    val themeShopClickEvent: LiveData<Event<ThemeShop>>
        get() = _themeShopClickEvent
    private val _themeShopClickEvent = MutableLiveData<Event<ThemeShop>>()

    val uriEvent: LiveData<Event<String>>
        get() = _uriEvent
    private val _uriEvent = MutableLiveData<Event<String>>()

    val searchEvent: LiveData<Event<Pair<SimpleLocation, String>>>
        get() = _searchEvent
    private val _searchEvent = MutableLiveData<Event<Pair<SimpleLocation, String>>>()

    private val locationTags: MutableLiveData<List<ShopFilter?>> = MutableLiveData()
    private val themeDetail: MutableLiveData<ThemeDetail> = MutableLiveData()

    private val regionNameData: MediatorLiveData<String> = MediatorLiveData()
    val regionName: LiveData<String>
        get() = regionNameData

    private val locationSettingStatus: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Each PagedList from the current source is wrapped in an Event before it reaches
     * pagedShopsEvent.
     */
    private val pagedShopsData: MediatorLiveData<Event<PagedList<ThemeShop>>> = MediatorLiveData()
    val pagedShopsEvent: LiveData<Event<PagedList<ThemeShop>>>
        get() = pagedShopsData

    /**
     * The last tag accepted by loadThemeShops, used to skip reloading the same tag and replayed by
     * onLocationTabsLoaded.
     */
    private var currentTag: ShopFilter? = null
    /**
     * Set from the device location or from an AroundFilter's location, and read by onRetry.
     */
    private val selectedLocation = MutableLiveData<SimpleLocation>()

    val getLocationTags: LiveData<List<ShopFilter?>>
        get() = locationTags
    val getThemeDetail: LiveData<ThemeDetail>
        get() = themeDetail
    val getLocationSettingStatus: LiveData<Boolean>
        get() = locationSettingStatus


    /**
     * Uses setValue, which LiveData allows only on the main thread, so the calling coroutine must
     * run there.
     */
    private suspend fun updateLocationName(location: SimpleLocation) {
        regionNameData.value = getLocationName(location)
    }

    /**
     * Tags are loaded before the detail because the detail branch picks the initial tag from
     * locationTags.value, which setValue has already updated synchronously.
     */
    suspend fun loadLocationTags(themeId: Long, locationTagString: String?): Job = scope.launch {
        val locationSettingStatus = getLocationPermissionStatus()
        // Permission counts as granted only when the status is LoadState2.Empty; any other state
        // means the tags are requested with a null location.
        val permissionGranted =
            locationSettingStatus == LoadState2.Empty
        val currentLocation = if (permissionGranted) {
            getCurrentLocation()
        } else {
            null
        }

        // A null location leaves any earlier selectedLocation untouched.
        if (currentLocation != null) {
            selectedLocation.value = currentLocation
        }
        when (val result =
            getShopThemeLocationTagsUseCase(themeId, currentLocation)) {
            is Result2.Success -> {
                locationTags.value = result.value
                // The status is published on both success and failure; the qualified name is
                // needed because the local val shadows the field.
                this@ThemeShopViewModel.locationSettingStatus.value =
                    permissionGranted
            }
            is Result2.Failure -> {
                // An empty list on failure makes the initial tag below resolve to null.
                locationTags.value = listOf()
                this@ThemeShopViewModel.locationSettingStatus.value =
                    permissionGranted
            }
            Result2.Loading -> Unit
        }

        when (val result = getShopThemeDetailUseCase.invoke(themeId)) {
            is Result2.Success -> {
                val detailResult = result.value
                themeDetail.value = detailResult
                // The tag whose text matches locationTagString, or the first tag when none is given
                val initialLocationTag = if (locationTagString == null) {
                    this@ThemeShopViewModel.locationTags.value?.firstOrNull()
                } else {
                    this@ThemeShopViewModel.locationTags.value?.firstOrNull {
                        (it as? ShopFilter.NormalFilter)?.text == locationTagString
                    }
                }
                // Example: with locationTagString "A" and tags [AroundFilter, NormalFilter with
                // text "A"], the second tag is emitted; no match or an empty list emits
                // Event(null).
                _selectTagEvent.value =
                    Event(initialLocationTag)
            }
            is Result2.Failure -> {
                // Rethrown inside the launched coroutine, so themeDetail stays unset and later
                // loadThemeShops calls return early.
                throw result.throwable
            }
            Result2.Loading -> Unit
        }
    }

    /**
     * Analytics are logged before the guards, so ignored repeat selections are logged too.
     */
    fun loadThemeShops(tag: ShopFilter) = scope.launch {
        TaldanorAnalytics.logClickWithKindAndFlag(
            click = ShopPlanClickEvents.regionCategory,
            meta = toAreaFilterEvent(tag)
        )
        val themeId = themeDetail.value?.id ?: return@launch
        // Reselecting a tag equal to currentTag keeps the existing paged list.
        if (tag == currentTag) return@launch

        // An AroundFilter updates the selected location and region name before paging starts.
        if (tag is ShopFilter.AroundFilter) {
            selectedLocation.value = tag.location
            selectedLocation.value?.let { location ->
                updateLocationName(location)
            }
        }

        currentTag = tag

        // The old source is detached first, so only the newest list reaches pagedShopsData.
        pagedShops?.let {
            pagedShopsData.removeSource(it)
        }
        // The new LiveData is built with this view model's scope, and paging starts only once an
        // observer is active.
        pagedShops = createPagedListBuilder(
            coroutineScope = scope,
            themeId = themeId,
            locationTag = tag
        ).build()
        pagedShops?.let {
            pagedShopsData.addSource(it) { list ->
                pagedShopsData.value = Event(list)
            }
        }
    }

    /**
     * Replays currentTag, which is null before any tag has loaded, so freshly built tabs can
     * select it again.
     */
    override fun onLocationTabsLoaded() {
        _selectTagEvent.value = Event(currentTag)
    }

    override fun onRetry() {
        TaldanorAnalytics.logClickWithKindAndFlag(
            click = ShopPlanClickEvents.changeRegion
        )
        // Falls back to a default SimpleLocation and an empty name when nothing has been set yet.
        _searchEvent.value = Event(
            Pair(
                selectedLocation.value ?: SimpleLocation(),
                regionNameData.value ?: ""
            )
        )
    }

    override fun openUri(uriString: String) {
        TaldanorAnalytics.logClickWithKindAndFlag(
            click = ShopPlanClickEvents.moreButton
        )
        _uriEvent.value = Event(uriString)
    }

    override fun onShopClick(themeShop: ThemeShop) {
        TaldanorAnalytics.logClickWithKindAndFlag(
            click = ShopPlanClickEvents.listShop,
            meta = themeShop.toShopBookmarkEvent()
        )
        _themeShopClickEvent.value = Event(themeShop)
    }

    override fun onThemeDetailClick() {
        TaldanorAnalytics.logClickWithKindAndFlag(
            click = ShopPlanClickEvents.navigationShare
        )
        // Does nothing when the detail has not loaded, though the click is still logged.
        themeDetail.value?.let {
            _themeDetailEvent.value = Event(it)
        }
    }

    companion object
}
