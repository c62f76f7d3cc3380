/*
 * Contract between a search screen and its shop style source: loadShopStyles starts or replaces
 * the query, and styles delivers its pages, each PagingData wrapped in an Event. coroutineScope is
 * the scope in which the pages are cached.
 */
package com.kakao.beauty.taldanor.ui.style.search.source.shop

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import app.model2.StyleItem
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ServiceType
import kotlinx.coroutines.CoroutineScope
import resources2.Event

/**
 * The styles of one shop for one service type, paged.
 */
interface ShopStyleSearchSourceDelegate {
    val styles: LiveData<Event<PagingData<StyleItem>>>
    suspend fun loadShopStyles(
        shopId: Long,
        serviceType: ServiceType,
        startPage: Int,
        pageSize: Int,
        gender: Gender?,
        category: ProductCategory?,
        coroutineScope: CoroutineScope
    )
}
