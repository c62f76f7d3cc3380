/*
 * Pushes each paged-review snapshot into the adapter; collectLatest cancels an unfinished submit
 * when newer data arrives.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.review

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ShopReviewListFragment.collectPagedReviews(owner: LifecycleOwner) {
        viewModel.pagedReviews.collectLatest {
            submitPagedReviews(owner, it)
        }
    }
