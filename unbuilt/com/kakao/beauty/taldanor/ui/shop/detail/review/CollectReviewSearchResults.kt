/*
 * Applies each review search result to the screen; a newer result cancels an unfinished apply.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.review

import kotlinx.coroutines.flow.collectLatest

internal suspend fun ShopReviewListFragment.collectReviewSearchResults() {
        viewModel.reviewFlow.collectLatest {
            applyReviewSearchResult(it)
        }
    }
