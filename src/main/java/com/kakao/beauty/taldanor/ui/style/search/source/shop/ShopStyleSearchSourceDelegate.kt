package com.kakao.beauty.taldanor.ui.style.search.source.shop

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import app.model2.StyleItem
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ServiceType
import kakao.model.DataResult
import kotlinx.coroutines.CoroutineScope
import resources2.Event

/**
 * Paged style photos of one shop, filtered by gender (hair) or product category (nail), and a
 * one-shot summary of the first loaded page.
 */
interface ShopStyleSearchSourceDelegate {
    val pagingData: LiveData<Event<PagingData<StyleItem>>>
    val countResult: LiveData<Event<DataResult<StyleItem>>>

    suspend fun loadStyles(
        shopId: Long,
        serviceType: ServiceType,
        startPage: Int,
        pageSize: Int,
        gender: Gender?,
        category: ProductCategory?,
        coroutineScope: CoroutineScope
    )
}
