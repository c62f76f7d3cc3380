/*
 * Passes a navigation path, with the held action's review, to ShopHomeFragment.handleNavigation; a
 * non-ReviewDetail action makes the cast throw ClassCastException.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.home

import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailAction

private class NavigationItemHandler(private val fragment: ShopHomeFragment, private val action: ShopDetailAction) : Function1<String, Unit> {
    override fun invoke(item: String) {
        ShopHomeFragment.handleNavigation(fragment = fragment, path = item, review = (action as ShopDetailAction.ReviewDetail).review)
    }
}
