/*
 * Sends every review update back to the view model until the collecting coroutine stops.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.review

import kotlinx.coroutines.flow.collectLatest

internal suspend fun ShopReviewListFragment.collectReviewResults() {
        viewModel.reviewUpdates.collectLatest {
            handleReviewResult(it)
        }
    }
