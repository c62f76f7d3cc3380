/*
 * Backs a designer style search with Paging. Each loadDesignerStyles call builds a new Pager flow
 * through createPager, caches it in the caller's scope and plugs it into one long-lived
 * MediatorLiveData, so observers of pagingData keep a single stream across searches. The delegate
 * passes itself as the paging source's callback, and onStylesLoaded turns the start page's first
 * item and total count into a DataResult event on stylesResult.
 */
package com.kakao.beauty.taldanor.ui.style.search.source.designer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.taldanor.usecase.DesignerPagedUseCase
import app.model2.StyleItem
import com.kakao.beauty.taldanor.ui.style.search.source.LoadedCallback
import com.kakao.beauty.model.taldanor.Gender
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import resources2.Event
import kakao.model.DataResult

class DefaultDesignerStyleSearchSourceViewModelDelegate(private val getDesignerStylesUseCase: DesignerPagedUseCase) : DesignerStyleSearchSource, LoadedCallback<StyleItem> {

    /**
     * Holds the LiveData of the current search so that the next search can detach it from the
     * mediator.
     */
    private var pagingLiveData: LiveData<PagingData<StyleItem>>? = null
    private val mediatorPagingData = MediatorLiveData<Event<PagingData<StyleItem>>>()
    override val pagingData: LiveData<Event<PagingData<StyleItem>>>
        get() = mediatorPagingData

    private val stylesResultData = MutableLiveData<Event<DataResult<StyleItem>>>()
    override val stylesResult: LiveData<Event<DataResult<StyleItem>>>
        get() = stylesResultData

    private fun createPagingFlow(pageSize: Int, shopId: Long, designerId: Long, gender: Gender?, startPage: Int, initialLoadedCallback: LoadedCallback<StyleItem>): Flow<PagingData<StyleItem>> {
        return createPager(getDesignerStylesUseCase, pageSize, shopId, designerId, gender, startPage, initialLoadedCallback).flow
    }

    override suspend fun loadDesignerStyles(shopId: Long, designerId: Long, startPage: Int, pageSize: Int, gender: Gender?, coroutineScope: CoroutineScope) {
        // Detaching the old search first stops its pages from still being pushed into the mediator
        // alongside the new ones.
        pagingLiveData?.let { mediatorPagingData.removeSource(it) }
        pagingLiveData = null
        pagingLiveData = createPagingFlow(pageSize, shopId, designerId, gender, startPage, this).cachedIn(coroutineScope).asLiveData()
        pagingLiveData?.let { data ->
            mediatorPagingData.addSource(data) { mediatorPagingData.value = Event(it) }
        }
    }

    override fun onStylesLoaded(style: StyleItem?, totalCount: Int) {
        // The result is Empty when the count is zero or below or when the start page had no item;
        // for example, totalCount 5 with a null item still gives Empty.
        val result = if (totalCount <= 0 || style == null) {
            DataResult.Empty
        } else {
            DataResult.Failure(style, totalCount)
        }
        stylesResultData.value = Event(result)
    }
}
