/*
 * Searches for designers tied to an exhibition tag around a location, and exposes the banner, the
 * search summary, a more-results flag and navigation events as LiveData. A search call passes a
 * guard and then debounces. The internal search stores the filters, counts designers without a
 * reservation time, loads page one through the search-source delegate, and then loads the banner.
 * Whenever the count LiveData from exhibitionTotalCount() emits, updateMyAroundSearchResult
 * combines that value with the stored designerCount. Designer and banner clicks become AroundEvent
 * navigation values.
 */
package com.kakao.beauty.taldanor.ui.myaround.search.exhibition.designer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.location.LocationViewModelDelegate
import com.kakao.beauty.taldanor.ui.myaround.source.designer.AroundDesignerSearchSourceDelegate
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.SearchTag
import filter.DesignerFilters
import model.DesignerData
import app.model2.Exhibition
import search.DesignerSearchDelegate
import result.DesignerResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import callback.DesignerSearchCallbacks
import resource.Resource
import usecase.GetAroundDesignerExhibitionBannerUseCase
import util.debounceDelay

class MyAroundDesignerExhibitionViewModel(
    private val getAroundDesignerExhibitionBannerUseCase: GetAroundDesignerExhibitionBannerUseCase,
    private val locationViewModelDelegate: LocationViewModelDelegate,
    private val aroundDesignerSearchSourceViewModelDelegate: AroundDesignerSearchSourceDelegate,
) : BaseViewModel(),
    LocationViewModelDelegate by locationViewModelDelegate,
    AroundDesignerSearchSourceDelegate by aroundDesignerSearchSourceViewModelDelegate,
    DesignerSearchDelegate,
    DesignerSearchCallbacks {
    /**
     * Holds at most one banner: a one-element list on success, an empty list when the use case
     * does not succeed.
     */
    private val _banners: MutableLiveData<Resource<List<Exhibition>>> = MutableLiveData()
    val banners: LiveData<Resource<List<Exhibition>>> = _banners

    private val _searchStarted: MediatorLiveData<Resource<Unit>> = MediatorLiveData()
    val searchStarted: LiveData<Resource<Unit>> = _searchStarted

    /**
     * Recomputed only when the count from exhibitionTotalCount() emits, through
     * updateMyAroundSearchResult, which also sets designerResult.
     */
    private val _hasMoreResults: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(exhibitionTotalCount()) { updateMyAroundSearchResult() }
    }
    val hasMoreResults: LiveData<Boolean> = _hasMoreResults

    private val _designerResult: MediatorLiveData<Resource<DesignerResult>> =
        MediatorLiveData<Resource<DesignerResult>>().apply {
            addSource(exhibitionTotalCount()) { updateMyAroundSearchResult() }
        }
    val designerResult: LiveData<Resource<DesignerResult>> = _designerResult

    private val _hasReservationDate: MediatorLiveData<Resource<Boolean>> = MediatorLiveData()
    private val reservationDateSet: LiveData<Resource<Boolean>> = _hasReservationDate

    private val _navigation: MediatorLiveData<Resource<AroundEvent>> = MediatorLiveData()
    val navigation: LiveData<Resource<AroundEvent>> = _navigation

    /**
     * The debounced search in flight, so a newer call can cancel it before it runs.
     */
    private var searchJob: Job? = null
    private var currentFilters = DesignerFilters()
    private var designerCount = 0
    /**
     * When true, the next search call runs even though the filters equal currentFilters.
     */
    private var pendingSearch = false

    /**
     * Requests page one with reservationDateTimeMs = 0 and the first sort option for this tag type
     * and gender, then returns totalCount. It returns 0 when there is no sort option, no radius,
     * or the result is not a success.
     */
    private suspend fun getDesignerTotalCountWithoutReservationDateTime(
        searchTagCode: String,
        searchTagType: String,
        filters: DesignerFilters,
    ): Int {
        val gender = filters.gender
        val sortCode = getSortOptions(searchTagType, gender).firstOrNull()?.code
            ?: return 0
        val radius = getSearchRadius()?.value
            ?: return 0
        val response = searchExhibitionDesigners(
            startPage = 1,
            pageSize = 20,
            searchTagType = searchTagType,
            sortCode = sortCode,
            latitude = filters.location.latitude,
            longitude = filters.location.longitude,
            radius = radius,
            reservationDateTimeMs = 0,
            exhibitionCode = searchTagCode,
            gender = gender,
        )
        return (response as? Result.Success)?.data?.totalCount ?: 0
    }

    private suspend fun loadAroundExhibitionBannerInternal(exhibitionId: Long) {
        // Ids of zero or below skip the load and leave the current banners unchanged.
        if (exhibitionId <= 0) return
        _banners.value = Resource(
            (getAroundDesignerExhibitionBannerUseCase.execute(exhibitionId) as? Result.Success)?.data?.let {
                listOf(it)
            } ?: emptyList())
    }

    fun searchExhibition(searchTag: SearchTag.Exhibition) {
        // Forces the guard in the next call to pass even if the filters are unchanged.
        pendingSearch = true
        searchAroundDesignerExhibitionIfLocationChanged(searchTag = searchTag)
    }

    fun searchAroundDesignerExhibitionIfLocationChanged(
        searchTag: SearchTag.Exhibition,
        filters: DesignerFilters = currentFilters,
        forceUpdate: Boolean = false
    ) {
        // 최초 load 이후, 장소변경 or 필터변경 시에만 로딩
        if (!filters.location.isValid || (filters == currentFilters && pendingSearch.not() && !forceUpdate)) return
        // Emitted before the debounce so observers learn of the search at once. Because the
        // previous job is cancelled, rapid calls collapse into the last one.
        _searchStarted.value = Resource(Unit)
        searchJob?.cancel()
        searchJob = coroutineScope().launch {
            debounceDelay()
            searchAroundDesignerExhibitionIfLocationChangedInternal(
                searchTagCode = searchTag.code,
                searchTagType = searchTag.type,
                exhibitionId = searchTag.id,
                filters = filters,
            )
        }
    }

    private suspend fun searchAroundDesignerExhibitionIfLocationChangedInternal(
        searchTagCode: String,
        searchTagType: String,
        exhibitionId: Long,
        filters: DesignerFilters
    ) {
        // Source 장소, 예약가능시간, 성별 Filter 세팅
        currentFilters = filters
        pendingSearch = false
        _hasReservationDate.value = Resource(filters.reservationDateTimeMs > 0)
        // Set before the page search, so it is already current when the count LiveData emits and
        // triggers the summary update.
        designerCount = getDesignerTotalCountWithoutReservationDateTime(searchTagCode, searchTagType, filters)

        // Unlike the count above, this page request uses the real reservation time.
        searchExhibitionDesignerPage(
            startPage = 1,
            pageSize = 20,
            searchTagType = searchTagType,
            exhibitionCode = searchTagCode,
            latitude = filters.location.latitude,
            longitude = filters.location.longitude,
            reservationDateTimeMs = filters.reservationDateTimeMs,
            gender = filters.gender,
            coroutineScope = coroutineScope()
        )
        loadAroundExhibitionBannerInternal(exhibitionId = exhibitionId)
    }

    fun updateFilters(filters: DesignerFilters) {
        // Does not start a search. It only marks one pending when the filters differ, since
        // afterwards currentFilters always equals the stored filters.
        pendingSearch = filters != currentFilters
        currentFilters = filters
    }

    /**
     * The stored designerCount becomes totalCount, and the LiveData count becomes designerCount in
     * the summary.
     */
    private fun updateMyAroundSearchResult() = coroutineScope().launch {
        // 전체 디자이너수 갱신 시 검색 결과 요약 업데이트 (디자이너수, 예약가능시간 여부, 장소명)
        val designerCount = designerCount
        val designerCountExcludedReservationDateTime = exhibitionTotalCount().value?.data ?: 0
        val hasReservationDateTime = currentFilters.reservationDateTimeMs > 0
        // Falls back to an empty name when no address is found.
        val locationName = getAddress(currentFilters.location)?.name.orEmpty()
        _designerResult.value = Resource(
            DesignerResult(
                designerCount = designerCountExcludedReservationDateTime,
                totalCount = designerCount,
                hasReservationDate = hasReservationDateTime,
                locationName = locationName
            )
        )
        // Example: with designerCount 12 and a LiveData count of 5, a set reservation time gives
        // 12 - 5 >= 0, so true. Without a reservation time it is true because 5 > 0. A
        // designerCount of 0 always gives false.
        _hasMoreResults.value = designerCount > 0 && when (hasReservationDateTime) {
            true -> designerCount - designerCountExcludedReservationDateTime >= 0
            false -> designerCountExcludedReservationDateTime > 0
        }
    }

    override fun onDesignerClick(designer: DesignerData.DesignerItem) {
        _navigation.value = Resource(AroundEvent.DesignerDetail(designer.id))
    }

    /**
     * Only appLink is used; imageUrl is ignored.
     */
    override fun onBannerClick(imageUrl: String, appLink: String) {
        _navigation.value = Resource(AroundEvent.OpenLink(appLink))
    }

    override fun onDesignerReservationClick(designer: DesignerData.DesignerItem) {
        _navigation.value = Resource(AroundEvent.DesignerReservation(designer.id))
    }
}
