/*
 * Builds the Pager for designer style search; createPager is the public entry point and passes
 * every argument unchanged to the private builder.
 */
package com.kakao.beauty.taldanor.ui.style.search.source.designer

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.taldanor.usecase.DesignerPagedUseCase
import app.model2.StyleItem
import com.kakao.beauty.taldanor.ui.style.search.source.LoadedCallback
import com.kakao.beauty.model.taldanor.Gender

fun createPager(getDesignerStylesUseCase: DesignerPagedUseCase, pageSize: Int, shopId: Long, designerId: Long, gender: Gender?, startPage: Int, initialLoadedCallback: LoadedCallback<StyleItem>) : Pager<Int, StyleItem> {
    return createDesignerStylePager(getDesignerStylesUseCase, pageSize, shopId, designerId, gender, startPage, initialLoadedCallback)
}

private fun createDesignerStylePager(
        getDesignerStylesUseCase: DesignerPagedUseCase,
        pageSize: Int,
        shopId: Long,
        designerId: Long,
        gender: Gender?,
        startPage: Int,
        initialLoadedCallback: LoadedCallback<StyleItem>
): Pager<Int, StyleItem> {
    // initialLoadSize equals pageSize so that every key covers the same span: with pageSize 20,
    // the default triple initial load would fetch 60 items for page 0 and overlap what page 1
    // returns. Each invalidation gets a fresh paging source built with the same arguments.
    return Pager(
            config = PagingConfig(pageSize, enablePlaceholders = true, initialLoadSize = pageSize),
            initialKey = startPage,
            pagingSourceFactory = {
                DesignerStyleSearchPagingSource(getDesignerStylesUseCase, shopId, designerId, gender, startPage, initialLoadedCallback)
            }
    )
}
