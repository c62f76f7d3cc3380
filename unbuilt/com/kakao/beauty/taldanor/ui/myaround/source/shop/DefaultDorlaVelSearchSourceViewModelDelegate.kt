/*
 * Runs shop searches around a location for three search types and publishes the results as
 * LiveData for a view model. A search call builds DorlaVelFilters, asks createPagingFlow for the
 * matching pager's flow, caches it in the caller's scope and attaches it to mutablePagingResult in
 * place of the previous search's source. The delegate passes itself as the initial-load callback,
 * so onInitialLoaded fills shopResult and totalCount from the same search. fetchAroundShops and
 * the sort-option and radius lookups instead return single results and leave the LiveData
 * untouched.
 */
package com.kakao.beauty.taldanor.ui.myaround.source.shop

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
import dg.SearchRadius
import dg.ShopItem.TypeShop
import dg.SortOption
import hd.LoadedCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import r7.GetAroundSearchDefaultRadiusUseCase
import s6.Resource
import t7.GetAroundTaldanorSortOptionsUseCase
import t7.SearchAroundEstheticShopUseCase
import t7.SearchAroundTaldanorUseCase
import t7.SearchAroundNailShopUseCase

/**
 * Exposes only the LiveData getters publicly. The backing MediatorLiveData fields and
 * currentPagingData are the shared state that each new search replaces.
 */
class DefaultDorlaVelSearchSourceViewModelDelegate(
    private val searchAroundTaldanorUseCase: SearchAroundTaldanorUseCase,
    private val searchAroundNailshopUseCase: SearchAroundNailShopUseCase,
    private val searchAroundEstheticshopUseCase: SearchAroundEstheticShopUseCase,
    private val getAroundTaldanorSortOptionsUseCase: GetAroundTaldanorSortOptionsUseCase,
    private val getAroundSearchDefaultRadiusUseCase: GetAroundSearchDefaultRadiusUseCase,
) : DorlaVelSearchSource, LoadedCallback<TypeShop> {

    /**
     * Chooses a pager builder by search type and returns `.flow` of whichever pager the when
     * produced. Only the Taldanor builder receives includeOperationBoard and regionId. Any type
     * other than the three listed falls back to the Taldanor pager.
     */
    private fun createPagingFlow(
        aroundSearchType: AroundSearchType,
        startPage: Int,
        pageSize: Int,
        filters: DorlaVelFilters,
        includeOperationBoard: Boolean,
        initialLoadedCallback: LoadedCallback<TypeShop>?,
        regionId: String?,
    ): Flow<PagingData<TypeShop>> = when (aroundSearchType) {
        AroundSearchType.Taldanor -> createAroundTaldanorPager(
            searchAroundTaldanorUseCase,
            startPage,
            pageSize,
            filters,
            includeOperationBoard,
            initialLoadedCallback,
            regionId,
        )

        AroundSearchType.Nailshop -> createAroundNailshopPager(
            searchAroundNailshopUseCase,
            startPage,
            pageSize,
            filters,
            initialLoadedCallback,
        )

        AroundSearchType.Estheticshop -> createAroundEstheticshopPager(
            searchAroundEstheticshopUseCase,
            startPage,
            pageSize,
            filters,
            initialLoadedCallback,
        )

        else -> createAroundTaldanorPager(
            searchAroundTaldanorUseCase,
            startPage,
            pageSize,
            filters,
            includeOperationBoard,
            initialLoadedCallback,
            regionId,
        )
    }.flow

    /**
     * Any result that is not Result.Success, such as a failure, yields an empty list, so callers
     * cannot tell a failure from having no options.
     */
    override suspend fun getAroundTaldanorSortOptions(
        searchTagType: String,
        gender: Gender?,
    ): List<SortOption> =
        (getAroundTaldanorSortOptionsUseCase(searchTagType, gender) as? Result.Success)?.data ?: emptyList()

    /**
     * Replaces the current paged search with a new one built from these parameters. The codes list
     * goes into the filters exactly as given.
     */
    override suspend fun searchDorlaVelInternal(
        aroundSearchType: AroundSearchType,
        startPage: Int,
        pageSize: Int,
        codes: List<String>,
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
        coroutineScope: CoroutineScope,
        regionId: String?,
    ) {
        val filters = DorlaVelFilters(
            codes = codes,
            sort = sortCode,
            latitude = latitude,
            longitude = longitude,
            radius = radius,
            reservationDateTime = reservationDateTimeMs,
            maxPrice = maxPrice,
            minPrice = minPrice,
            productCategory = productCategory,
            gender = gender,
        )
        // Detaches the previous search's LiveData first, so pages from an older query can no
        // longer overwrite the new results in mutablePagingResult.
        currentPagingData?.let { mutablePagingResult.removeSource(it) }
        currentPagingData = null
        // cachedIn keeps the loaded pages alive in coroutineScope, so new observers of the
        // LiveData share them instead of restarting the load. The delegate itself is the callback,
        // which routes the first load into onInitialLoaded.
        currentPagingData = createPagingFlow(
            aroundSearchType = aroundSearchType,
            startPage = startPage,
            pageSize = pageSize,
            filters = filters,
            includeOperationBoard = includeOperationBoard,
            initialLoadedCallback = this@DefaultDorlaVelSearchSourceViewModelDelegate,
            regionId = regionId,
        ).cachedIn(coroutineScope).asLiveData()
        // Wraps every PagingData emitted by the new source in a Resource before publishing it
        // through pagingResult.
        currentPagingData?.let { pagingData ->
            mutablePagingResult.addSource(pagingData) {
                mutablePagingResult.value = Resource(it)
            }
        }
    }

    /**
     * Holds the one source currently attached to mutablePagingResult, or null before the first
     * search. It is read so the old source can be removed before a new one is added.
     */
    private var currentPagingData: LiveData<PagingData<TypeShop>>? = null

    /**
     * Returns null for any result that is not Result.Success. The exhibition search treats that
     * null as a reason not to search at all.
     */
    override suspend fun getAroundSearchDefaultRadius(aroundSearchType: AroundSearchType): SearchRadius? =
        (getAroundSearchDefaultRadiusUseCase(aroundSearchType) as? Result.Success)?.data

    /**
     * A MediatorLiveData is used so each search can swap which paging LiveData feeds it.
     */
    private val mutablePagingResult = MediatorLiveData<Resource<PagingData<TypeShop>>>()
    override val pagingResult: LiveData<Resource<PagingData<TypeShop>>>
        get() = mutablePagingResult

    /**
     * No sources are ever added to this mediator. Its value is set only in onInitialLoaded.
     */
    private val mutableShopResult = MediatorLiveData<Resource<DataState<TypeShop>>>()
    override val shopResult: LiveData<Resource<DataState<TypeShop>>>
        get() = mutableShopResult

    private val mutableTotalCount = MediatorLiveData<Resource<Int>>()
    override val totalCount: LiveData<Resource<Int>>
        get() = mutableTotalCount

    /**
     * Called back when a pager finishes its first load. A positive count with a non-null item
     * stores DataState.ErrorState(item, totalCount). A count of 0, or a null item, stores
     * DataState.LoadingState; for example, totalCount 0 with an item gives LoadingState. The raw
     * count is published either way.
     */
    override fun onInitialLoaded(item: TypeShop?, totalCount: Int) {
        mutableShopResult.value = Resource(
            data = if (totalCount > 0 && item != null) DataState.ErrorState(item, totalCount) else DataState.LoadingState,
        )
        mutableTotalCount.value = Resource(totalCount)
    }

    /**
     * Performs one page request directly through the use case and returns its result without
     * touching any LiveData. gender is not forwarded to any use case.
     */
    override suspend fun fetchAroundShops(
        aroundSearchType: AroundSearchType,
        startPage: Int,
        pageSize: Int,
        codes: List<String>,
        sortCode: String,
        latitude: Double,
        longitude: Double,
        radius: String,
        reservationDateTimeMs: Long,
        maxPrice: Int,
        minPrice: Int,
        productCategory: ProductCategory?,
        gender: Gender?,
        regionId: String?,
    ): Result<ApiPage<TypeShop>> = when (aroundSearchType) {
        // Blank and whitespace-only codes are dropped before the request; for example, ["A", " ",
        // ""] becomes ["A"]. Only the Taldanor branch sends saveSnapshot = false and regionId.
        AroundSearchType.Taldanor -> searchAroundTaldanorUseCase(
            page = startPage,
            size = pageSize,
            codes = codes.filter { it.isNotBlank() },
            sort = sortCode,
            latitude = latitude,
            longitude = longitude,
            radius = radius,
            reservationDateTime = reservationDateTimeMs,
            maxPrice = maxPrice,
            minPrice = minPrice,
            productCategory = productCategory,
            saveSnapshot = false,
            regionId = regionId,
        )

        // The nail and esthetic use cases take the same filters but no regionId.
        AroundSearchType.Nailshop -> searchAroundNailshopUseCase(
            page = startPage,
            size = pageSize,
            codes = codes.filter { it.isNotBlank() },
            sort = sortCode,
            latitude = latitude,
            longitude = longitude,
            radius = radius,
            reservationDateTime = reservationDateTimeMs,
            maxPrice = maxPrice,
            minPrice = minPrice,
            productCategory = productCategory,
        )

        AroundSearchType.Estheticshop -> searchAroundEstheticshopUseCase(
            page = startPage,
            size = pageSize,
            codes = codes.filter { it.isNotBlank() },
            sort = sortCode,
            latitude = latitude,
            longitude = longitude,
            radius = radius,
            reservationDateTime = reservationDateTimeMs,
            maxPrice = maxPrice,
            minPrice = minPrice,
            productCategory = productCategory,
        )

        else -> searchAroundTaldanorUseCase(
            page = startPage,
            size = pageSize,
            codes = codes.filter { it.isNotBlank() },
            sort = sortCode,
            latitude = latitude,
            longitude = longitude,
            radius = radius,
            reservationDateTime = reservationDateTimeMs,
            maxPrice = maxPrice,
            minPrice = minPrice,
            productCategory = productCategory,
            saveSnapshot = false,
            regionId = regionId,
        )
    }

    /**
     * Here aroundSearchType is used only to look up the default radius; the pager is always built
     * as Taldanor.
     */
    override suspend fun searchDorlaVelExhibitionInternal(
        aroundSearchType: AroundSearchType,
        startPage: Int,
        pageSize: Int,
        exhibitionCode: String,
        searchTagType: String,
        latitude: Double,
        longitude: Double,
        reservationDateTimeMs: Long,
        gender: Gender?,
        coroutineScope: CoroutineScope,
        regionId: String?,
    ) {
        // Uses the first sort option and the default radius; exhibitions are always searched as hair shops
        getAroundTaldanorSortOptions(searchTagType, gender).firstOrNull()?.code?.let { sortCode ->
            getAroundSearchDefaultRadius(aroundSearchType)?.value?.let { radius ->
                val filters = DorlaVelFilters(
                    codes = listOf(exhibitionCode).filter { it.isNotBlank() },
                    sort = sortCode,
                    latitude = latitude,
                    longitude = longitude,
                    radius = radius,
                    reservationDateTime = reservationDateTimeMs,
                    maxPrice = 0,
                    minPrice = 0,
                    productCategory = null,
                    gender = gender,
                )
                // Performs the same source swap as searchDorlaVelInternal: the old source is
                // removed first, then the new one is cached and attached. A blank exhibitionCode
                // leaves codes empty, and the price range is fixed at 0 and 0 with no category.
                currentPagingData?.let { mutablePagingResult.removeSource(it) }
                currentPagingData = null
                currentPagingData = createPagingFlow(
                    aroundSearchType = AroundSearchType.Taldanor,
                    startPage = startPage,
                    pageSize = pageSize,
                    filters = filters,
                    includeOperationBoard = false,
                    initialLoadedCallback = this@DefaultDorlaVelSearchSourceViewModelDelegate,
                    regionId = regionId,
                ).cachedIn(coroutineScope).asLiveData()
                currentPagingData?.let { pagingData ->
                    mutablePagingResult.addSource(pagingData) {
                        // Each page emitted for the exhibition search replaces pagingResult
                        // exactly as a regular search does.
                        mutablePagingResult.value = Resource(it)
                    }
                }
            }
        }
    }
}
