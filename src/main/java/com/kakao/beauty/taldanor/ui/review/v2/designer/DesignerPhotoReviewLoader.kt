/*
 * Contract for loading a designer's photo reviews as paged data by sort and category, using a
 * caller-supplied CoroutineScope and a setCurrentPageIndex callback that receives page indexes.
 */
package com.kakao.beauty.taldanor.ui.review.v2.designer

import androidx.paging.PagingData
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.ProductCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface DesignerPhotoReviewLoader {
    suspend fun getPhotoReviewPages(
        shopId: Long,
        designerId: Long,
        sort: String?,
        category: ProductCategory?,
        coroutineScope: CoroutineScope,
        setCurrentPageIndex: (pageIndex: Int) -> Unit,
    ): Flow<PagingData<PhotoReview>>
}
