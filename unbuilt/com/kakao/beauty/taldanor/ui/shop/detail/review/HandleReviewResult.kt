/*
 * Hands a review load result to the view model without touching the view.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.review

import app.review.model.ReviewLoadResult
import com.kakao.beauty.model.taldanor.Review

internal fun ShopReviewListFragment.handleReviewResult(result: ReviewLoadResult<Review>) {
        viewModel.onReviewResult(result)
    }
