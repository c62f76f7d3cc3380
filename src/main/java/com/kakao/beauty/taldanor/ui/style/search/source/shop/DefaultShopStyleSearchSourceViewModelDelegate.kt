/*
 * Runs a shop style query as a Paging 3 flow that is exposed through one long-lived LiveData.
 * loadShopStyles builds a Pager whose sources call the paged use case with the given shop, service
 * type and filters. It then makes that Pager's LiveData the mediator's only source. Observers of
 * styles keep their subscription across queries and see only the latest query's pages, each
 * wrapped in an Event.
 */
package com.kakao.beauty.taldanor.ui.style.search.source.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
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
import kotlinx.coroutines.CoroutineScope
import resources2.Event

/**
 * Pages the shop's styles like the designer source does: one page of pageSize per key, from
 * startPage on, cached in the caller's scope.
 */
class DefaultShopStyleSearchSourceViewModelDelegate(
    private val getShopStylesUseCase: ServiceProductPagedUseCase
) : ShopStyleSearchSourceDelegate {

    private var pagingLiveData: LiveData<PagingData<StyleItem>>? = null
    private val mediatorStyles = MediatorLiveData<Event<PagingData<StyleItem>>>()
    override val styles: LiveData<Event<PagingData<StyleItem>>>
        get() = mediatorStyles

    override suspend fun loadShopStyles(
        shopId: Long,
        serviceType: ServiceType,
        startPage: Int,
        pageSize: Int,
        gender: Gender?,
        category: ProductCategory?,
        coroutineScope: CoroutineScope
    ) {
        // The previous query's LiveData is detached first; left attached, its pages would keep
        // overwriting the new query's.
        pagingLiveData?.let { mediatorStyles.removeSource(it) }
        // initialLoadSize equals pageSize, so every load, the first one included, asks for
        // pageSize items per key.
        pagingLiveData = Pager(
            config = PagingConfig(pageSize, enablePlaceholders = true, initialLoadSize = pageSize),
            initialKey = startPage,
            pagingSourceFactory = {
                ShopStyleSearchPagingSource(getShopStylesUseCase, shopId, serviceType, gender, category)
            }
        ).flow.cachedIn(coroutineScope).asLiveData()
        pagingLiveData?.let { data ->
            mediatorStyles.addSource(data) { mediatorStyles.value = Event(it) }
        }
    }
}
