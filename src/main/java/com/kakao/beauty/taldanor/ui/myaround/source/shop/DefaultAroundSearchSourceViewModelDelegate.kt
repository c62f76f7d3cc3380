/*
 * Runs paged around-search queries through AroundUseCase and publishes the results as flows for a
 * view model. getAroundItemInternal forwards a single page request straight to the use case.
 * searchAroundItemInternal packs the filters, builds a pager via createPager, caches its flow in
 * the caller's scope and collects it. Each PagingData is routed into one of two StateFlows by
 * service type. A count callback from the pager pushes item state and the total count onto shared
 * flows, launched on the external scope with the main dispatcher.
 */
package com.kakao.beauty.taldanor.ui.myaround.source.shop

import androidx.paging.PagingData
import androidx.paging.cachedIn
import callbacks.ItemCountListener
import app.model2.DesignerSummary
import app.model2.Around
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kakao.model.DataResult
import result.PagedResult
import result.Result2
import usecase.AroundUseCase

class DefaultAroundSearchSourceViewModelDelegate(
    private val aroundUseCase: AroundUseCase,
    private val externalScope: CoroutineScope,
    private val mainDispatcher: CoroutineDispatcher,
) : AroundSearchSource {

    /**
     * Starts as empty PagingData so collectors get a valid value before any search runs; it
     * receives pages for every service type other than "STYLER".
     */
    private val _designerPagingFlow = MutableStateFlow<PagingData<Around.DetailedAround>>(PagingData.empty())

    override val designerPagingFlow: StateFlow<PagingData<Around.DetailedAround>> = _designerPagingFlow

    /**
     * Only written when aroundServiceType is exactly "STYLER".
     */
    private val _shopPagingFlow = MutableStateFlow<PagingData<DesignerSummary.AroundSummary>>(PagingData.empty())

    override val shopPagingFlow: StateFlow<PagingData<DesignerSummary.AroundSummary>> = _shopPagingFlow

    /**
     * replay = 1 lets a subscriber that arrives late still get the latest item state at once.
     */
    private val _aroundItemState = MutableSharedFlow<DataResult<Around.DetailedAround>>(replay = 1)
    override val itemStateFlow: SharedFlow<DataResult<Around.DetailedAround>> = _aroundItemState

    /**
     * Has no replay, so a count emitted while nobody is collecting is dropped.
     */
    private val _totalCount = MutableSharedFlow<Int>()
    override val totalCountFlow: SharedFlow<Int> = _totalCount

    override suspend fun getAroundItemInternal(
        aroundServiceType: String,
        codes: List<String>?,
        hasCoupon: Boolean,
        latitude: Double,
        longitude: Double,
        radius: String,
        page: Int,
        pageSize: Int,
        maxPrice: Int?,
        minPrice: Int?,
        priceType: String?,
        reservationDateTime: Long?,
        sortType: String,
        regionId: String?,
    ): Result2<PagedResult<Around.DetailedAround>> {
        // Pure pass-through to the use case; the only change is that reservationDateTime is passed
        // on as reservationDateTimeMs.
        return aroundUseCase.searchAround(
            aroundServiceType = aroundServiceType,
            codes = codes,
            hasCoupon = hasCoupon,
            latitude = latitude,
            longitude = longitude,
            radius = radius,
            page = page,
            pageSize = pageSize,
            maxPrice = maxPrice,
            minPrice = minPrice,
            priceType = priceType,
            reservationDateTimeMs = reservationDateTime,
            sortType = sortType,
            regionId = regionId,
        )
    }

    override suspend fun searchAroundItemInternal(
        aroundServiceType: String,
        codes: List<String>?,
        hasCoupon: Boolean,
        latitude: Double,
        longitude: Double,
        radius: String,
        page: Int,
        pageSize: Int,
        maxPrice: Int?,
        minPrice: Int?,
        priceType: String?,
        reservationDateTime: Long?,
        sortType: String,
        regionId: String?,
        coroutineScope: CoroutineScope,
    ) {
        val filters = AroundItemSearchFilters(
            aroundServiceType = aroundServiceType,
            codes = codes,
            hasCoupon = hasCoupon,
            latitude = latitude,
            longitude = longitude,
            radius = radius,
            maxPrice = maxPrice,
            minPrice = minPrice,
            priceType = priceType,
            reservationDateTimeMs = reservationDateTime,
            sortType = sortType,
            regionId = regionId,
        )
        // The pager always starts at page 1 with 20 items per page. Because collect never returns
        // while the paging flow stays active, this call suspends the caller until coroutineScope
        // is cancelled.
        createPager(
            useCase = aroundUseCase,
            initialPage = 1,
            pageSize = 20,
            filters = filters,
            object : ItemCountListener<Around.DetailedAround?> {
                // accept is not a suspend function, so emitting into the flows has to be launched
                // in a new coroutine.
                override fun accept(
                    item: Around.DetailedAround?,
                    totalCount: Int,
                ) {
                    // The item becomes the state only when both conditions hold; for example,
                    // totalCount 12 with a non-null item gives Failure(item, 12), while totalCount
                    // 0 or a null item gives Empty.
                    val aroundItemState = if (totalCount > 0 && item != null) {
                        DataResult.Failure(item, totalCount)
                    } else {
                        DataResult.Empty
                    }
                    // Inside one coroutine the state is emitted first and the count second.
                    externalScope.launch(mainDispatcher) {
                        _aroundItemState.emit(aroundItemState)
                        _totalCount.emit(totalCount)
                    }
                }
            },
        ).flow
            .cachedIn(coroutineScope)
            .collect(PagingDataCollector(aroundServiceType, this))
    }

    /**
     * As a nested class it can write the outer delegate's private mutable flows directly.
     */
    private class PagingDataCollector(
        private val aroundServiceType: String,
        private val delegate: DefaultAroundSearchSourceViewModelDelegate,
    ) : FlowCollector<PagingData<Any>> {
        override suspend fun emit(value: PagingData<Any>) {
            collectPagingData(value)
        }

        @Suppress("UNCHECKED_CAST")
        private suspend fun collectPagingData(value: PagingData<Any>) {
            // The casts are unchecked because of type erasure, so the element type the pager
            // produces has to match the flow that is chosen here.
            if (aroundServiceType == "STYLER") {
                delegate._shopPagingFlow.value = value as PagingData<DesignerSummary.AroundSummary>
            } else {
                delegate._designerPagingFlow.value = value as PagingData<Around.DetailedAround>
            }
        }
    }
}
