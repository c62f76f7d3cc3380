/*
 * Lists the child screens, each with a factory that builds a new fragment on every call;
 * declaration order sets pager positions, with HISTORY at 0 and RESULT at 1.
 */
package com.kakao.beauty.taldanor.ui.location.search

import androidx.fragment.app.Fragment
import com.kakao.beauty.taldanor.ui.location.search.history.LocationSearchHistoryFragment
import com.kakao.beauty.taldanor.ui.location.search.result.LocationSearchResultFragment

/**
 * 메인 로케이션 검색 프래그먼트 안에 들어가는 자식 스크린들을 나타낸다
 */
enum class LocationSearchChildScreen(val fragment: () -> Fragment) {
    HISTORY({ LocationSearchHistoryFragment() }),
    RESULT({ LocationSearchResultFragment() });

    companion object
}
