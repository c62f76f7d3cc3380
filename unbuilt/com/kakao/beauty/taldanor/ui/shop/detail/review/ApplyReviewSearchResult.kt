/*
 * Shows a review search result and toggles the fragment's empty-review message row by the result's
 * total count.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.review

import com.kakao.beauty.taldanor.ui.shop.detail.R
import com.kakao.beauty.taldanor.ui.shop.detail.common.ShopContentsEmptyMessageItem

internal fun ShopReviewListFragment.applyReviewSearchResult(reviewSearchResult: ReviewSearchResult) {
    showSearchResult(reviewSearchResult)
    // A total of zero or less submits one message item; a positive total submits an empty list,
    // which removes the message.
    reviewEmptyMessageAdapter.submitList(
        if (reviewSearchResult.totalCount > 0) listOf()
        else listOf(
            ShopContentsEmptyMessageItem(
                getString(R.string.message_empty_review)
            )
        )
    )
}
