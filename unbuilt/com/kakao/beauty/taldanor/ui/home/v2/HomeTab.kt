/*
 * Maps each home tab, in declaration order, to a lambda that builds its fragment, so a position
 * index yields a fresh fragment each time it is requested.
 */
package com.kakao.beauty.taldanor.ui.home.v2

import androidx.fragment.app.Fragment
import com.kakao.beauty.taldanor.ui.home.recommendation.location.LocationRecommendationFragment
import com.kakao.beauty.taldanor.ui.home.recommendation.style.StyleRecommendationFragment

enum class HomeTab(val fragment: () -> Fragment) {
    LOCATION_RECOMMENDATION(
        fragment = { LocationRecommendationFragment() }
    ),
    STYLE_RECOMMENDATION(
        fragment = { StyleRecommendationFragment() }
    );

    companion object {
        fun createFragment(index: Int): Fragment {
            val tabList = HomeTab.values()
            // Positions follow declaration order: 0 gives the location fragment and 1 the style
            // fragment; any other index throws ArrayIndexOutOfBoundsException.
            return tabList[index].fragment()
        }
    }
}
