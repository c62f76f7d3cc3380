/*
 * Submits paged reviews to the adapter, bound to the owner's lifecycle rather than the fragment's
 * own.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.review

import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingData
import com.kakao.beauty.model.taldanor.Review

internal fun ShopReviewListFragment.submitPagedReviews(owner: LifecycleOwner, data: PagingData<Review>) {
        reviewsAdapter.submitData(owner.lifecycle, data)
    }
