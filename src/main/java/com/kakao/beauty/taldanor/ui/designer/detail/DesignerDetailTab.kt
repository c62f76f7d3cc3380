/*
 * Models the four tabs of the designer detail screen as a sealed set, each tab carrying the
 * fragment that shows it. The default arguments build a new fragment on every construction. Data
 * class equality compares that fragment, and Fragment equality is by identity, so two separate
 * Home() calls give unequal tab objects.
 */
package com.kakao.beauty.taldanor.ui.designer.detail

import androidx.fragment.app.Fragment
import com.kakao.beauty.taldanor.ui.designer.detail.home.DesignerHomeFragment
import com.kakao.beauty.taldanor.ui.designer.detail.menu.DesignerMenuListFragment
import com.kakao.beauty.taldanor.ui.designer.detail.review.DesignerReviewListFragment
import com.kakao.beauty.taldanor.ui.designer.detail.style.DesignerStyleListFragment

sealed class DesignerDetailTab {

    abstract val fragment: Fragment

    /**
     * The default argument runs on each construction, so every Home instance created without an
     * argument gets its own DesignerHomeFragment.
     */
    data class Home(override val fragment: Fragment = DesignerHomeFragment()) : DesignerDetailTab()
    data class Menu(override val fragment: Fragment = DesignerMenuListFragment()) : DesignerDetailTab()
    data class Style(override val fragment: Fragment = DesignerStyleListFragment()) : DesignerDetailTab()
    data class Review(override val fragment: Fragment = DesignerReviewListFragment()) : DesignerDetailTab()

}
