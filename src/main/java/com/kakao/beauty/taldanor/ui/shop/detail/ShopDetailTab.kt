package com.kakao.beauty.taldanor.ui.shop.detail

import androidx.fragment.app.Fragment
import com.kakao.beauty.taldanor.ui.shop.detail.designer.ShopDesignerListFragment
import com.kakao.beauty.taldanor.ui.shop.detail.home.ShopHomeFragment
import com.kakao.beauty.taldanor.ui.shop.detail.menu.ShopMenuListFragment
import com.kakao.beauty.taldanor.ui.shop.detail.review.ShopReviewListFragment
import com.kakao.beauty.taldanor.ui.shop.detail.style.ShopStyleListFragment

/**
 * Each subclass builds a new fragment from its default argument whenever it is constructed.
 * Fragment equality is identity, so two HomeTab() values hold different fragments and never compare
 * equal.
 */
sealed class ShopDetailTab {
    abstract val fragment: Fragment

    data class HomeTab(override val fragment: Fragment = ShopHomeFragment()) : ShopDetailTab()
    data class DesignerTab(override val fragment: Fragment = ShopDesignerListFragment()) : ShopDetailTab()
    data class StyleTab(override val fragment: Fragment = ShopStyleListFragment()) : ShopDetailTab()
    data class MenuTab(override val fragment: Fragment = ShopMenuListFragment()) : ShopDetailTab()
    data class ReviewTab(override val fragment: Fragment = ShopReviewListFragment()) : ShopDetailTab()
}
