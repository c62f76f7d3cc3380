/*
 * Function object that passes a chosen review menu item, with the action's review, to the
 * fragment.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.review

import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailAction

internal class NavigationMenuLambda(
    private val fragment: ShopReviewListFragment,
    private val action: ShopDetailAction
) : Function1<String, Unit> {
    override fun invoke(item: String) {
        // The cast throws unless the action is a ReviewDetail.
        fragment.onReviewMenuSelected(item, (action as ShopDetailAction.ReviewDetail).review)
    }
}
