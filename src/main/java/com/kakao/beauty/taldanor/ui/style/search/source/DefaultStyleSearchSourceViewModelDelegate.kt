/*
 * Runs a paged style search and exposes it as LiveData: each loadStyles call builds a Pager flow
 * from the given filters, caches it in the caller's coroutine scope and feeds its PagingData,
 * wrapped in Event, into stylePages. It passes itself as the LoadedCallback, so the first page of
 * each search also posts a summary to styleResults. Only the latest search feeds stylePages,
 * because the previous LiveData source is detached before the new one is added.
 */
package com.kakao.beauty.taldanor.ui.style.search.source

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.HairLength
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.SimpleLocation
import kakao.model.DataResult
import resources2.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import app.model2.StyleItem
import app.taldanor.usecase.ProductSearchPagedUseCase

class DefaultStyleSearchSourceViewModelDelegate(
    private val searchStylesUseCase: ProductSearchPagedUseCase
) : StyleSearchSource, LoadedCallback<StyleItem> {

    /**
     * The LiveData source now attached to mutablePagingResult, kept so the next search can detach
     * it.
     */
    private var pagingLiveData: LiveData<PagingData<StyleItem>>? = null
    private val mutablePagingResult = MediatorLiveData<Event<PagingData<StyleItem>>>()
    override val stylePages: LiveData<Event<PagingData<StyleItem>>> = mutablePagingResult
    private val mutableSearchResult = MediatorLiveData<Event<DataResult<StyleItem>>>()
    override val styleResults: LiveData<Event<DataResult<StyleItem>>> = mutableSearchResult

    override suspend fun loadStyles(
        startPage: Int,
        pageSize: Int,
        category: ProductCategory,
        gender: Gender?,
        hairLength: HairLength?,
        nailShapeCode: String?,
        nailColorCode: String?,
        tags: List<String>,
        location: SimpleLocation?,
        radius: Int?,
        coroutineScope: CoroutineScope
    ) {
        // Detaching first stops pages of an older search from still reaching stylePages after the
        // filters change.
        pagingLiveData?.let { mutablePagingResult.removeSource(it) }
        pagingLiveData = null
        val filters = StyleSearchFilters(category, gender, hairLength, nailShapeCode, nailColorCode, tags, location, radius)
        // cachedIn keeps loaded pages in the given scope, so observers joining again reuse them
        // instead of reloading.
        val data = createPagingFlow(
            startPage = startPage,
            pageSize = pageSize,
            filters =  filters,
            initialLoadedCallback = this
        )
            .cachedIn(coroutineScope)
            .asLiveData()

        pagingLiveData = data
        data?.let {
            mutablePagingResult.addSource(it) { mutablePagingResult.value = Event(it) }
        }
    }

    override fun onStylesLoaded(style: StyleItem?, totalCount: Int) {
        // Posts the first item with the total count when the count is positive and an item exists;
        // otherwise posts DataResult.Empty, for example for a count of 0 or a null first item.
        mutableSearchResult.value = Event(
            if (totalCount > 0 && style != null) {
                DataResult.Failure(style, totalCount)
            } else {
                DataResult.Empty
            }
        )
    }

    private fun createPagingFlow(
        startPage: Int,
        pageSize: Int,
        filters: StyleSearchFilters,
        initialLoadedCallback: LoadedCallback<StyleItem>
    ): Flow<PagingData<StyleItem>> {
        return createStyleSearchPager(
            searchStylesUseCase = searchStylesUseCase,
            startPage = startPage,
            pageSize = pageSize,
            filters = filters,
            initialLoadedCallback = initialLoadedCallback
        ).flow
    }

}
