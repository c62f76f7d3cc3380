package com.kakao.beauty.taldanor.ui.style.search.source.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.model2.StyleItem
import app.taldanor.usecase.ServiceProductPagedUseCase
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.taldanor.ui.style.search.source.LoadedCallback
import kakao.model.DataResult
import kotlinx.coroutines.CoroutineScope
import resources2.Event

/**
 * Implements the shop style source the way the designer one does: each load builds a new pager
 * cached in the caller's scope, and the first page's total feeds countResult.
 */
class DefaultShopStyleSearchSourceViewModelDelegate(
    private val getShopStylesUseCase: ServiceProductPagedUseCase
) : ShopStyleSearchSourceDelegate, LoadedCallback<StyleItem> {

    private var pagingLiveData: LiveData<PagingData<StyleItem>>? = null
    private val mediatorPagingData = MediatorLiveData<Event<PagingData<StyleItem>>>()
    override val pagingData: LiveData<Event<PagingData<StyleItem>>>
        get() = mediatorPagingData

    private val countResultData = MutableLiveData<Event<DataResult<StyleItem>>>()
    override val countResult: LiveData<Event<DataResult<StyleItem>>>
        get() = countResultData

    override suspend fun loadStyles(
        shopId: Long,
        serviceType: ServiceType,
        startPage: Int,
        pageSize: Int,
        gender: Gender?,
        category: ProductCategory?,
        coroutineScope: CoroutineScope
    ) {
        // The previous pager's source is dropped so only the newest filter feeds the list.
        pagingLiveData?.let { mediatorPagingData.removeSource(it) }
        val pager = Pager(
            config = PagingConfig(pageSize, enablePlaceholders = true, initialLoadSize = pageSize),
            initialKey = startPage,
            pagingSourceFactory = {
                ShopStyleSearchPagingSource(getShopStylesUseCase, shopId, serviceType, gender, category, startPage, this)
            }
        )
        pagingLiveData = pager.flow.cachedIn(coroutineScope).asLiveData().also { data ->
            mediatorPagingData.addSource(data) { mediatorPagingData.value = Event(it) }
        }
    }

    /**
     * A zero or negative total, or no first item, is reported as Empty.
     */
    override fun onStylesLoaded(style: StyleItem?, totalCount: Int) {
        countResultData.value = Event(
            if (totalCount <= 0 || style == null) DataResult.Empty else DataResult.InitialLoaded(style, totalCount)
        )
    }
}
