/*
 * Declares the designer style search contract: loadDesignerStyles starts a search for a shop and
 * designer, and pagingData and stylesResult deliver its pages and its start-page summary as
 * Event-wrapped LiveData.
 */
package com.kakao.beauty.taldanor.ui.style.search.source.designer

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import app.model2.StyleItem
import com.kakao.beauty.model.taldanor.Gender
import kotlinx.coroutines.CoroutineScope
import resources2.Event
import kakao.model.DataResult

interface DesignerStyleSearchSource {
    val pagingData: LiveData<Event<PagingData<StyleItem>>>
    val stylesResult: LiveData<Event<DataResult<StyleItem>>>
    suspend fun loadDesignerStyles(shopId: Long, designerId: Long, startPage: Int, pageSize: Int, gender: Gender?, coroutineScope: CoroutineScope)
}
