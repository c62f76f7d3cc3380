/*
 * Declares a source of paged shop photo review flows, given a shop, sort, category, coroutine
 * scope and a callback taking a page index.
 */
package com.kakao.beauty.taldanor.ui.review.v2.shop

import androidx.paging.PagingData
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.ProductCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface ShopPhotoReviewFlowProvider {
    suspend fun loadShopPhotoReviews(
        shopId: Long,
        sort: String?,
        category: ProductCategory?,
        coroutineScope: CoroutineScope,
        setCurrentPageIndex: (Int) -> Unit
    ): Flow<PagingData<PhotoReview>>
}
