/*
 * Declares the contract for a paged style search: callers start a search with loadStyles, then
 * observe its pages and its result summary through two LiveData streams wrapped in Event.
 */
package com.kakao.beauty.taldanor.ui.style.search.source

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import app.model2.StyleItem
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.HairLength
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.SimpleLocation
import kotlinx.coroutines.CoroutineScope
import resources2.Event
import kakao.model.DataResult

interface StyleSearchSource {
    val stylePages: LiveData<Event<PagingData<StyleItem>>>
    val styleResults: LiveData<Event<DataResult<StyleItem>>>
    /**
     * Takes the filters as separate arguments, and tags must be non-null here even though
     * StyleSearchFilters allows null tags.
     */
    suspend fun loadStyles(
            startPage: Int, // 요청할 페이지
            pageSize: Int,
            category: ProductCategory,
            gender: Gender?,
            hairLength: HairLength?,
            nailShapeCode : String?,
            nailColorCode : String?,
            tags: List<String>,
            location: SimpleLocation?,
            radius: Int?,
            coroutineScope: CoroutineScope)
}
