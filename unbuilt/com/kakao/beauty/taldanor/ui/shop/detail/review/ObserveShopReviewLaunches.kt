/*
 * Starts three sibling coroutines in the receiver scope that collect reviews, the review filter
 * and review messages concurrently; cancelling the scope stops all three.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.review

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.observeShopReviewLaunches(
    fragment: ShopReviewListFragment,
    viewLifecycleOwner: LifecycleOwner
) {
    launch { fragment.collectShopReviews() }
    // Launch order does not fix the order in which the collectors run.
    launch { fragment.collectReviewFilter(viewLifecycleOwner) }
    launch { fragment.collectReviewMessages() }
}
