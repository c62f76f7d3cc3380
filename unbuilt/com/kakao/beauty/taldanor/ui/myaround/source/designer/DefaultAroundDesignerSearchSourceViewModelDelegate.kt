/*
 * Runs the around-designer searches for a view model and publishes the results as LiveData. The
 * two internal search methods build a filter set, start a pager over the designer search use case
 * with this object as its load callback, and route the pager's output into pages. The pager
 * reports loaded data through onLoaded, which feeds dataState and totalCount. Only one pager
 * source feeds pages at a time, tracked in pagingLiveData, so each new search detaches the
 * previous one. The other methods call the use cases directly and turn any non-success result into
 * an empty list or null.
 */
package com.kakao.beauty.taldanor.ui.myaround.source.designer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.paging.PagingData
import androidx.paging.cachedIn
import result.PagedResult as ApiPage
import kakao.model.DataResult as DataState
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.AroundSearchType
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.ProductCategory
import dg.DesignerData
import dg.DesignerData.DesignerItem
import dg.SearchRadius
import dg.SortOption
import callback.LoadedCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import r7.GetAroundSearchDefaultRadiusUseCase
import s6.Resource
import s7.GetAroundDesignerSortOptionsUseCase
import s7.SearchAroundDesignerUseCase

/**
 * Implements LoadedCallback itself so that each pager it creates can report results straight back
 * into its own LiveData.
 */
class DefaultAroundDesignerSearchSourceViewModelDelegate(
    private val searchAroundDesignerUseCase: SearchAroundDesignerUseCase,
    private val getAroundDesignerSortOptionsUseCase: GetAroundDesignerSortOptionsUseCase,
    private val getAroundSearchDefaultRadiusUseCase: GetAroundSearchDefaultRadiusUseCase
) : AroundDesignerSearchSourceDelegate, LoadedCallback<DesignerItem> {

    /**
     * The pager LiveData now added as a source of _pages, kept so the next search can detach it;
     * it is null before the first search.
     */
    private var pagingLiveData: LiveData<PagingData<DesignerData.DesignerItem>>? = null

    private val _pages = MediatorLiveData<Resource<PagingData<DesignerItem>>>()
    override val pages: LiveData<Resource<PagingData<DesignerItem>>> = _pages

    /**
     * Set only from onLoaded, never from the pager stream, so it reflects what the pager reports
     * through its callback.
     */
    private val _dataState = MediatorLiveData<Resource<DataState<DesignerItem>>>()
    override val dataState: LiveData<Resource<DataState<DesignerItem>>> = _dataState

    private val _totalCount = MediatorLiveData<Resource<Int>>()
    override val totalCount: LiveData<Resource<Int>> = _totalCount

    /**
     * Wraps the pager factory and hands back its flow unchanged; nothing is fetched until the flow
     * is collected.
     */
    private fun pagingFlow(
        startPage: Int,
        pageSize: Int,
        filters: AroundDesignerSearchFilters,
        includeOperationBoard: Boolean,
        initialLoadedCallback: LoadedCallback<DesignerItem>
    ): Flow<PagingData<DesignerData.DesignerItem>> {
        val pager = newAroundDesignerSearchPager(
            searchAroundDesignerUseCase = searchAroundDesignerUseCase,
            startPage = startPage,
            pageSize = pageSize,
            filters = filters,
            excludeGeo = includeOperationBoard,
            pageLoadedCallback = initialLoadedCallback
        )
        return pager.flow
    }

    override suspend fun searchAroundDesignerInternal(
        startPage: Int,
        pageSize: Int,
        searchTagType: String,
        sortCode: String,
        latitude: Double,
        longitude: Double,
        radius: String,
        reservationDateTimeMs: Long,
        maxPrice: Int,
        minPrice: Int,
        productCategory: ProductCategory?,
        gender: Gender?,
        includeOperationBoard: Boolean,
        coroutineScope: CoroutineScope
    ) {
        // The exhibition list is always empty here, so this path searches by keyword and location
        // only.
        val filters = AroundDesignerSearchFilters(
            exhibitionIds = emptyList(),
            sortCode = sortCode,
            keyword = searchTagType,
            latitude = latitude,
            longitude = longitude,
            radius = radius,
            requestTime = reservationDateTimeMs,
            minPrice = minPrice,
            maxPrice = maxPrice,
            productCategory = productCategory,
            gender = gender
        )

        // Without detaching the old source, the previous pager would keep writing into _pages
        // alongside the new one.
        pagingLiveData?.let { _pages.removeSource(it) }
        pagingLiveData = null

        // cachedIn keeps the loaded pages inside the caller's scope, so a re-collection by
        // asLiveData reuses them instead of reloading from the start; the cache lives only as long
        // as that scope.
        val mediatorLiveData = pagingFlow(
            startPage = startPage,
            pageSize = pageSize,
            filters = filters,
            includeOperationBoard = includeOperationBoard,
            initialLoadedCallback = this
        ).cachedIn(coroutineScope).asLiveData()

        pagingLiveData = mediatorLiveData

        // Each search replaces the earlier source of _pages with its own.
        _pages.addSource(mediatorLiveData) { pagingData ->
            _pages.value = Resource(pagingData)
        }
    }

    override suspend fun searchAroundDesignerExhibition(
        startPage: Int,
        pageSize: Int,
        searchTagType: String,
        sortCode: String,
        latitude: Double,
        longitude: Double,
        radius: String,
        reservationDateTimeMs: Long,
        exhibitionCode: String,
        maxPrice: Int,
        minPrice: Int,
        productCategory: ProductCategory?,
        gender: Gender?
    ): Result<ApiPage<DesignerData.DesignerItem>> {
        // A blank code gives an empty list, so "" sends no exhibition filter while "A1" sends
        // ["A1"].
        val exhibitionIds = listOf(exhibitionCode).filterNot(String::isBlank)
        // Unlike the internal searches, this returns the raw result of one page request and leaves
        // pages untouched.
        return searchAroundDesignerUseCase.invoke(
            page = startPage,
            pageSize = pageSize,
            exhibitionIds = exhibitionIds,
            sortCode = sortCode,
            latitude = latitude,
            longitude = longitude,
            radius = radius,
            requestTime = reservationDateTimeMs,
            minPrice = minPrice,
            maxPrice = maxPrice,
            productCategory = productCategory,
            keyword = searchTagType,
            excludeGeo = false
        )
    }

    override suspend fun getAroundDesignerSortOptions(
        searchTagType: String,
        gender: Gender?
    ): List<SortOption> {
        val result = getAroundDesignerSortOptionsUseCase.invoke(searchTagType, gender = gender)
        // Any non-success result gives an empty list, so callers cannot tell a failure from a
        // search type with no sort options.
        return when (result) {
            is Result.Success -> result.data
            else -> {
                emptyList()
            }
        }
    }

    /**
     * Called by the pager that pagingFlow builds, because this object is passed as its load
     * callback.
     */
    override fun onLoaded(item: DesignerItem?, totalCount: Int) {
        val state = if (totalCount > 0 && (item != null)) {
            DataState.ErrorState(item, totalCount)
        } else {
            DataState.LoadingState
        }
        _dataState.value = Resource(state)
        // totalCount is published on every call, including zero, whichever state was chosen above.
        _totalCount.value = Resource(totalCount)
    }

    override suspend fun searchAroundDesignerExhibitionInternal(
        startPage: Int,
        pageSize: Int,
        searchTagType: String,
        exhibitionCode: String,
        latitude: Double,
        longitude: Double,
        reservationDateTimeMs: Long,
        gender: Gender?,
        coroutineScope: CoroutineScope
    ) {
        // The first sort option returned becomes the sort code for this search.
        val gsSortOptions = getAroundDesignerSortOptions(searchTagType, gender = gender)
        // With no sort options, including a failed request, the method returns and the previous
        // pages stay on screen.
        val sort = gsSortOptions.firstOrNull()?.sortCode ?: return

        // A missing default radius also returns early, before any pager is created.
        val defaultRadius = getAroundSearchDefaultRadius()?.radius ?: return

        // The price range is fixed at 0 to 0 and the category is left null, so only the
        // exhibition, keyword, location, time and gender narrow this search.
        val filters = AroundDesignerSearchFilters(
            exhibitionIds = listOf(exhibitionCode).filterNot(String::isBlank),
            sortCode = sort,
            keyword = searchTagType,
            latitude = latitude,
            longitude = longitude,
            radius = defaultRadius,
            requestTime = reservationDateTimeMs,
            minPrice = 0,
            maxPrice = 0,
            productCategory = null,
            gender = gender
        )

        // Detached for the same reason as in searchAroundDesignerInternal, so that two pagers
        // never write into _pages at once.
        pagingLiveData?.let { _pages.removeSource(it) }
        pagingLiveData = null

        val mediatorLiveData = pagingFlow(
            startPage = startPage,
            pageSize = pageSize,
            filters = filters,
            includeOperationBoard = false,
            initialLoadedCallback = this
        ).cachedIn(coroutineScope).asLiveData()

        pagingLiveData = mediatorLiveData

        _pages.addSource(mediatorLiveData) { pagingData ->
            _pages.value = Resource(pagingData)
        }
    }

    override suspend fun getAroundSearchDefaultRadius(): SearchRadius? {
        // The radius is always requested for the Designer search type.
        val searchRadiusResult = getAroundSearchDefaultRadiusUseCase.invoke(AroundSearchType.Designer)
        return when (searchRadiusResult) {
            is Result.Success -> searchRadiusResult.data
            else -> {
                // A failed request gives null, which makes searchAroundDesignerExhibitionInternal
                // stop before searching.
                null
            }
        }
    }
}
