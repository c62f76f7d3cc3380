/*
 * Declares one suspend factory that returns a photo review PagingData flow for a shop, menu and
 * sort, taking a CoroutineScope and an (Int) -> Unit callback from the caller.
 */
package com.kakao.beauty.taldanor.ui.review.v2.menu

import androidx.paging.PagingData
import com.kakao.beauty.model.taldanor.PhotoReview
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * 사진 후기 PagingFlow 를 만들어 주는 인터페이스입니다.
 */
interface MenuPhotoReviewFlowFactory {
    suspend fun createPhotoReviewFlow(
        shopId: Long,
        menuId: Long,
        sort: String?,
        coroutineScope: CoroutineScope,
        setCurrentPageIndex: (Int) -> Unit
    ): Flow<PagingData<PhotoReview>>
}
