/*
 * Bundles a paged menu list with its total count and the collection, sort, location and radius
 * filters that produced it.
 */
package com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.source

import androidx.paging.PagedList
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.model.taldanor.SortOptionCode

data class MenuLoadResult<T : Any>(
    val menus: PagedList<T>,
    val totalCount: Int,
    private val exhibitionId: Long,
    val collectionId: Long,
    val sort: SortOptionCode,
    val simpleLocation: SimpleLocation?,
    val radius: Int?
)
