/*
 * Drives a screen of nearby shops for one exhibition. A search call checks the location and
 * whether the filters changed, cancels any pending search and, after a delay, stores the tag and
 * filters, counts matches without a reservation time, runs the delegated exhibition search and
 * loads the banner. Each change of searchResultCount recomputes a DesignerResult and the
 * locationEnabled flag from that count and the stored one. Shop, banner and floating-button
 * callbacks turn user actions into Resource events on shopEvents.
 */
package com.kakao.beauty.taldanor.ui.myaround.search.exhibition.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.taldanor.analytics.AnalyticsLogger
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.location.LocationViewModelDelegate
import com.kakao.beauty.taldanor.ui.myaround.source.shop.DorlaVelSearchSource
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.AroundSearchType
import com.kakao.beauty.model.taldanor.SearchTag
import designerfilter.DesignerFilters
import designerresult.DesignerResult
import designersearch.DesignerSearchDelegate
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import liveevent.Resource
import logging.AroundExhibitionLogs
import shopaction.ShopActionListener
import shopmodel.Exhibition
import shopmodel.ShopItem
import timing.delay
import usecase.GetAroundTaldanorExhibitionBannerUseCase

class MyDorlaVelExhibitionViewModel(
  private val getAroundTaldanorExhibitionBannerUseCase: GetAroundTaldanorExhibitionBannerUseCase,
  locationViewModelDelegate: LocationViewModelDelegate,
  dorlaVelSearchSourceViewModelDelegate: DorlaVelSearchSource
) : BaseViewModel(),
    ShopActionListener,
    DesignerSearchDelegate,
    LocationViewModelDelegate by locationViewModelDelegate,
    DorlaVelSearchSource by dorlaVelSearchSourceViewModelDelegate {

  /**
   * Read by getSortOptions in both the count query and the floating-button handler, so it must be
   * set before either runs.
   */
  private var searchTagType: String = ""
  private var filters: DesignerFilters = DesignerFilters()
  /**
   * Lets a search pass the equality check in searchDorlaVelExhibitionIfLocationChanged even when
   * the passed filters equal the stored ones; cleared only once a launched search gets past its
   * delay.
   */
  private var filtersChanged: Boolean = false
  /**
   * Total from a search run with reservation time 0, compared against searchResultCount in
   * updateMyAroundSearchResult.
   */
  private var resultCount = 0

  private val _exhibitions = MutableLiveData<Resource<List<Exhibition>>>()
  val exhibitions: LiveData<Resource<List<Exhibition>>> = _exhibitions

  private val _loading = MediatorLiveData<Resource<Unit>>()
  val loading: LiveData<Resource<Unit>> = _loading

  private val _locationEnabled = MediatorLiveData<Boolean>()
  val locationEnabled: LiveData<Boolean> = _locationEnabled

  private val _searchResult = MediatorLiveData<Resource<DesignerResult>>()
  val searchResult = _searchResult as LiveData<Resource<DesignerResult>>

  private val _totalCount = MediatorLiveData<Resource<Boolean>>()
  val totalCount = _totalCount as LiveData<Resource<Boolean>>

  private val _shopEvents = MediatorLiveData<Resource<MyDorlaVelExhibitionEvent>>()
  val shopEvents = _shopEvents as LiveData<Resource<MyDorlaVelExhibitionEvent>>

  private var searchJob: Job? = null

  /**
   * Both mediators run their callback only while they have an active observer, so each observed
   * one triggers its own recomputation per searchResultCount change.
   */
  init {
    _locationEnabled.addSource(searchResultCount) {
      updateMyAroundSearchResult()
    }
    _searchResult.addSource(searchResultCount) {
      updateMyAroundSearchResult()
    }
  }

  private fun updateMyAroundSearchResult(): Job = scope.launch {
    val resultCount = this@MyDorlaVelExhibitionViewModel.resultCount
    val totalCount = searchResultCount.value?.data ?: 0
    // Any positive epoch-millisecond value counts as a chosen reservation time; 0 means none.
    val hasReservationDateTime = filters.reservationDateTimeMs > 0
    val address = getAddress(location = filters.location)

    _searchResult.value = Resource(
        DesignerResult(
            totalCount,
            resultCount,
            hasReservationDateTime,
            address?.name.orEmpty()
        )
    )

    // With a reservation time the count found without it must not be smaller than the search count
    _locationEnabled.value = resultCount > 0 &&
        (if (hasReservationDateTime) resultCount - totalCount >= 0 else totalCount > 0)
  }

  private suspend fun getTaldanorTotalCountWithoutReservationDateTime(
      aroundSearchType: AroundSearchType,
      searchTagCode: String,
      filters: DesignerFilters
  ): Int {
    // Gender comes from the stored filters, which the caller has already replaced with the same
    // filters passed in here.
    val sortCode = getSortOptions(
        searchTagType = searchTagType,
        gender = this.filters.gender
    ).firstOrNull()?.code
        ?: return 0

    val radiusCode = getRadius(aroundSearchType = aroundSearchType)?.code
        ?: return 0

    // Only the first page of 20 is fetched; its totalCount gives the full match count without
    // reservation time.
    val response = fetchAroundShops(
        aroundSearchType = AroundSearchType.Taldanor,
        startPage = 1,
        pageSize = 20,
        codes = listOf(searchTagCode),
        sortCode = sortCode,
        latitude = filters.location.latitude,
        longitude = filters.location.longitude,
        radius = radiusCode,
        reservationDateTimeMs = 0L,
        regionId = null
    )

    // Any non-success result counts as zero matches, as do a missing sort option or radius above.
    val page = (response as? Result.Success)?.data
        ?: return 0
    return page.totalCount
  }

  private suspend fun loadAroundExhibitionBannerInternal(exhibitionId: Long) {
    // Leaves the previous banner list in place when there is no valid exhibition id.
    if (exhibitionId <= 0) {
      return
    }
    val banner = (getAroundTaldanorExhibitionBannerUseCase(exhibitionId) as? Result.Success)?.data

    // A failed banner load publishes an empty list rather than keeping an old banner.
    _exhibitions.value = Resource(
        data = listOfNotNull(banner)
    )
  }

  private suspend fun searchDorlaVelExhibitionIfLocationChangedInternal(
      aroundSearchType: AroundSearchType,
      searchTagCode: String,
      searchTagType: String,
      exhibitionId: Long,
      filters: DesignerFilters
  ) {
    // Stored before the count query because getTaldanorTotalCountWithoutReservationDateTime reads
    // these fields.
    this.searchTagType = searchTagType
    this.filters = filters
    filtersChanged = false

    // Publishes only whether a reservation time is set, before any count is fetched.
    _totalCount.value = Resource(filters.reservationDateTimeMs > 0)
    // Assigned before searchDorlaVelExhibition so that updateMyAroundSearchResult, triggered by
    // searchResultCount, reads this run's count.
    resultCount = getTaldanorTotalCountWithoutReservationDateTime(
        aroundSearchType = aroundSearchType,
        searchTagCode = searchTagCode,
        filters = filters
    )

    searchDorlaVelExhibition(
        aroundSearchType = aroundSearchType,
        startPage = 1,
        pageSize = 20,
        exhibitionCode = searchTagCode,
        searchTagType = searchTagType,
        latitude = filters.location.latitude,
        longitude = filters.location.longitude,
        reservationDateTimeMs = filters.reservationDateTimeMs,
        gender = filters.gender,
        coroutineScope = scope,
        regionId = null
    )

    loadAroundExhibitionBannerInternal(exhibitionId)
  }

  override fun onShopClick(shop: ShopItem.Shop) {
    // Shop and shop-item clicks emit the same event, carrying the current reservation time so the
    // next screen keeps it.
    _shopEvents.value = Resource(MyDorlaVelExhibitionEvent.OpenShopDetail(shop.id, filters.reservationDateTimeMs))
  }

  override fun onShopReserveClick(shop: ShopItem.Shop) {
    _shopEvents.value = Resource(MyDorlaVelExhibitionEvent.OpenShopReservation(shop.id, filters.reservationDateTimeMs))
  }

  override fun onShopItemClick(shop: ShopItem.Shop) {
    _shopEvents.value = Resource(MyDorlaVelExhibitionEvent.OpenShopDetail(shop.id, filters.reservationDateTimeMs))
  }

  override fun onShopItemReserveClick(shop: ShopItem.Shop) {
    _shopEvents.value = Resource(MyDorlaVelExhibitionEvent.OpenShopReservation(shop.id, filters.reservationDateTimeMs))
  }

  override fun onBannerClick(imageUrl: String, appLink: String) {
    AnalyticsLogger.log(AroundExhibitionLogs.Banner.click)
    _shopEvents.value = Resource(MyDorlaVelExhibitionEvent.OpenAppLink(appLink))
  }

  override fun onFloatingActionButtonClicked(aroundSearchType: AroundSearchType) {
    when (aroundSearchType) {
      AroundSearchType.Taldanor -> AnalyticsLogger.log(
          AroundExhibitionLogs.taldanorFloatingButtonClick
      )

      AroundSearchType.Nailshop -> AnalyticsLogger.log(
          AroundExhibitionLogs.nailshopFloatingButtonClick
      )

      AroundSearchType.Estheticshop -> AnalyticsLogger.log(
          AroundExhibitionLogs.estheticshopFloatingButtonClick
      )

      else -> Unit
    }
    // If no sort option or radius exists for the stored tag type and gender, no event is emitted,
    // though the click was already logged.
    scope.launch {
      val sortCode = getSortOptions(
          searchTagType = searchTagType,
          gender = filters.gender
      ).firstOrNull()?.code ?: return@launch
      val radiusCode = getRadius(aroundSearchType = aroundSearchType)?.code ?: return@launch
      _shopEvents.value = Resource(
          MyDorlaVelExhibitionEvent.OpenAroundSearch(
              sortCode,
              filters.location,
              radiusCode,
              filters.reservationDateTimeMs,
              filters.gender
          )
      )
    }
  }

  /**
   * Only records whether the filters differ. The search runs on the next
   * searchDorlaVelExhibitionIfLocationChanged call.
   */
  fun setFilters(filters: DesignerFilters) {
    // Example: stored B, setFilters(A) gives true; a second setFilters(A) before any search gives
    // false again.
    filtersChanged = filters != this.filters
    this.filters = filters
  }

  fun forceSearchDorlaVelExhibition(
      aroundSearchType: AroundSearchType,
      searchTag: SearchTag.Exhibition
  ) {
    // Bypasses only the unchanged-filters check; an invalid location still stops the search.
    filtersChanged = true
    searchDorlaVelExhibitionIfLocationChanged(aroundSearchType, searchTag)
  }

  fun searchDorlaVelExhibitionIfLocationChanged(
      aroundSearchType: AroundSearchType,
      searchTag: SearchTag.Exhibition,
      filters: DesignerFilters = this.filters,
      forceUpdate: Boolean = false
  ) {
    // Returns before the loading state is published, so an invalid location leaves the screen
    // unchanged.
    if (!filters.location.isValid) {
      return
    }

    // With the default arguments this is a no-op unless setFilters or forceSearch marked a change.
    if (filters == this.filters && !filtersChanged && !forceUpdate) {
      return
    }

    _loading.value = Resource(Unit)

    // Only the latest call's search survives, so rapid calls lead to a single request.
    searchJob?.cancel()
    searchJob = scope.launch {
      // Waits first so that a newer call can cancel this search before it starts
      delay()

      searchDorlaVelExhibitionIfLocationChangedInternal(
          aroundSearchType = aroundSearchType,
          searchTagCode = searchTag.code,
          searchTagType = searchTag.type,
          exhibitionId = searchTag.exhibitionId,
          filters = filters
      )
    }
  }
}
