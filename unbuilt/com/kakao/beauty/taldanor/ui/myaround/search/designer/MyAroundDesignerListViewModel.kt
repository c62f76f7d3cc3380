/*
 * Drives a nearby-designer search screen. Filter changes and refresh requests start a debounced
 * coroutine that first counts designers with no reservation-time condition, then loads the first
 * page through the delegated search source. Whenever the delegate's designer-count LiveData
 * changes, hasMore and summary are recomputed from that count, the stored total and the current
 * filters. Designer clicks log an analytics event and then post a one-shot event to
 * designerAction. updateFilters only records filters, and a search starts only through
 * searchAroundDesignerIfFilterChanged or refreshAroundDesigner.
 */
package com.kakao.beauty.taldanor.ui.myaround.search.designer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.kakao.beauty.taldanor.analytics.AnalyticsLogger
import com.kakao.beauty.taldanor.analytics.AnalyticsMapper
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.location.LocationViewModelDelegate
import com.kakao.beauty.taldanor.ui.myaround.source.designer.AroundDesignerSearchSourceDelegate
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.SearchTag
import common.Resource
import coroutine.debounceDelay
import domain.DesignerData
import filter.SearchFilters
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import listener.DesignerSearchCallbacks
import summary.DesignerResult
import tracking.LogEvents

class MyAroundDesignerListViewModel(
    locationViewModelDelegate: LocationViewModelDelegate,
    aroundDesignerSearchSourceViewModelDelegate: AroundDesignerSearchSourceDelegate,
) : BaseViewModel(),
    DesignerSearchCallbacks,
    LocationViewModelDelegate by locationViewModelDelegate,
    AroundDesignerSearchSourceDelegate by aroundDesignerSearchSourceViewModelDelegate {

    private val mutableDesignerAction = MediatorLiveData<Resource<AroundEvent>>()
    val designerAction: LiveData<Resource<AroundEvent>> get() = mutableDesignerAction

    private val mutableSearchStart = MediatorLiveData<Resource<Unit>>()
    val searchStart: LiveData<Resource<Unit>> get() = mutableSearchStart

    private val mutableHasMore = MediatorLiveData<Boolean>()
    val hasMore: LiveData<Boolean> get() = mutableHasMore

    private val mutableSummary = MediatorLiveData<Resource<DesignerResult>>()
    val summary: LiveData<Resource<DesignerResult>> get() = mutableSummary

    /**
     * Incoming filters are compared against this value to skip repeated searches. filtersChanged
     * forces the next search even when the filters are equal.
     */
    private var currentFilters: SearchFilters = SearchFilters()
    private var searchJob: Job? = null
    private var filtersChanged = false

    /**
     * Set before each page search and read by updateMyAroundSearchResult. It keeps the previous
     * search's value until it is overwritten.
     */
    private var designerTotalCount: Int = 0

    /**
     * Both mediators observe the same count LiveData, so each count change launches
     * updateMyAroundSearchResult twice, and each launch writes both summary and hasMore.
     */
    init {
        mutableHasMore.addSource(getDesignerCountLiveData()) {
            updateMyAroundSearchResult()
        }
        mutableSummary.addSource(getDesignerCountLiveData()) {
            updateMyAroundSearchResult()
        }
    }

    private suspend fun getDesignerTotalCountWithoutReservationDateTime(
        searchTagType: String,
        filters: SearchFilters,
    ): Int {
        // 예약 시간 조건 없이 조회한 전체 디자이너 수
        val sortType = filters.sortOption?.code ?: return 0
        // Passing reservationDateTimeMs = 0L removes the time condition. A missing sort option or
        // location returns 0, and so does any result other than Success.
        val result = fetchDesignerList(
            startPage = 1,
            pageSize = 20,
            searchTagType = searchTagType,
            sortCode = sortType,
            latitude = filters.location?.latitude ?: return 0,
            longitude = filters.location?.longitude ?: return 0,
            radius = filters.radius,
            reservationDateTimeMs = 0L,
            maxPrice = filters.maxPrice,
            minPrice = filters.minPrice,
            gender = filters.gender,
            productCategory = filters.productCategory,
        )
        return (result as? Result.Success)?.value?.articleTotalCount ?: 0
    }

    private suspend fun searchAroundDesignerIfFilterChangedInternal(
        searchTag: SearchTag,
        filters: SearchFilters,
    ) {
        // State is updated before the suspending calls, so later updateFilters and duplicate
        // checks compare against the filters of this search.
        currentFilters = filters
        filtersChanged = false

        val searchTagType = searchTag.type
        designerTotalCount = getDesignerTotalCountWithoutReservationDateTime(
            searchTagType = searchTagType,
            filters = filters,
        )

        val hasFilter = (filters.reservationDateTimeMs > 0) || filters.selectedOptions.isNotEmpty() || filters.productCategory != null
        // The operation board is requested only for a Designer tag with includeOperationBoard set
        // and no reservation time, selected option or product category.
        val isFirstSearchTag = (searchTag as? SearchTag.Designer)?.includeOperationBoard == true && !hasFilter

        // A missing sort option or location ends the search here, after designerTotalCount has
        // already been stored.
        val sortType = filters.sortOption?.code ?: return
        searchDesignerPage(
            startPage = 1,
            pageSize = 20,
            searchTagType = searchTagType,
            sortCode = sortType,
            latitude = filters.location?.latitude ?: return,
            longitude = filters.location?.longitude ?: return,
            radius = filters.radius,
            reservationDateTimeMs = filters.reservationDateTimeMs,
            maxPrice = filters.maxPrice,
            minPrice = filters.minPrice,
            gender = filters.gender,
            productCategory = filters.productCategory,
            includeOperationBoard = isFirstSearchTag,
            coroutineScope = getScope(),
        )
    }

    /**
     * Builds the summary from the loaded count and the stored total. The address is resolved from
     * the current location on every run, and it is an empty string when there is no location.
     */
    private fun updateMyAroundSearchResult() = getScope().launch {
        val totalCount = designerTotalCount
        val count = getDesignerCountLiveData().value?.peekContent() ?: 0
        // Only a reservation time counts as a filter here, which is narrower than the check used
        // when choosing the operation board.
        val hasFilter = currentFilters.reservationDateTimeMs > 0
        mutableSummary.value = Resource(
            DesignerResult(
                count = count,
                totalCount = totalCount,
                hasFilter = hasFilter,
                location = currentFilters.location?.let { location -> resolveAddress(location)?.addressName } ?: "",
            )
        )
        mutableHasMore.value =
            if (totalCount > 0) {
                // With totalCount 50 and count 20, a reservation filter gives 50 - 20 >= 0, which
                // is true, and no filter gives 20 > 0, also true. With totalCount 0 the result is
                // always false.
                if (hasFilter) totalCount - count >= 0 else count > 0
            } else false
    }

    override fun onDesignerClicked(designer: DesignerData.DesignerItem) {
        AnalyticsLogger.sendEvent(
            LogEvents.MyAroundDesigner.designerClick(),
            AnalyticsMapper.fromDesignerItem(designer),
        )
        mutableDesignerAction.value = Resource(AroundEvent.DesignerClicked(designer.id))
    }

    override fun onDesignerDetailClicked(designer: DesignerData.DesignerClickCallback) {
        AnalyticsLogger.sendEvent(
            LogEvents.MyAroundDesigner.detailClick(),
            AnalyticsMapper.fromDesignerDetail(designer),
        )
        // A detail click posts the same DesignerClicked event as an item click; only the logged
        // event differs.
        mutableDesignerAction.value = Resource(AroundEvent.DesignerClicked(designer.id))
    }

    override fun onDesignerBookingClicked(designer: DesignerData.DesignerItem) {
        AnalyticsLogger.sendEvent(
            LogEvents.MyAroundDesigner.bookingClick(),
            AnalyticsMapper.fromDesignerItem(designer),
        )
        mutableDesignerAction.value = Resource(AroundEvent.DesignerBookingClicked(designer.id))
    }

    fun updateFilters(filters: SearchFilters) {
        // Only records whether the filters differ; no search is started.
        filtersChanged = currentFilters != filters
        currentFilters = filters
    }

    fun refreshAroundDesigner(searchTag: SearchTag) {
        // Setting the flag makes the call pass the duplicate check even when the filters are
        // unchanged.
        filtersChanged = true
        searchAroundDesignerIfFilterChanged(searchTag, currentFilters)
    }

    private fun isSearchJobActive() = searchJob != null

    fun searchAroundDesignerIfFilterChanged(
        searchTag: SearchTag,
        filters: SearchFilters = currentFilters,
    ) {
        // Invalid filters are ignored entirely, and searchStart is not emitted.
        if (!filters.isValid()) return
        // isSearchJobActive is true once any job has been assigned, even after that job has
        // finished, because searchJob is reset only in onCleared.
        if (filters == currentFilters && !filtersChanged && isSearchJobActive()) {
            return
        }

        mutableSearchStart.value = Resource(Unit)
        // Cancelling the pending job during debounceDelay collapses rapid calls into the last one.
        searchJob?.cancel()
        searchJob = getScope().launch {
            debounceDelay()
            searchAroundDesignerIfFilterChangedInternal(searchTag, filters)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any pending or running search when the ViewModel is discarded.
        searchJob?.cancel()
        searchJob = null
    }
}
