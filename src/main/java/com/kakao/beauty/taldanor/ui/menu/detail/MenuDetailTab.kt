/*
 * Lists the menu detail pages with INFO first and REVIEW second; declaration order sets page
 * positions.
 */
package com.kakao.beauty.taldanor.ui.menu.detail

import androidx.fragment.app.Fragment
import com.kakao.beauty.taldanor.ui.menu.detail.info.MenuInfoFragment
import com.kakao.beauty.taldanor.ui.menu.detail.review.MenuReviewFragment

enum class MenuDetailTab(val fragment: () -> Fragment) {
    INFO({ MenuInfoFragment() }),
    REVIEW({ MenuReviewFragment() }),
    ;

    companion object {
        /**
         * Each call builds a new fragment. Any position other than 0 or 1 throws
         * ArrayIndexOutOfBoundsException.
         */
        fun fragmentAt(position: Int): Fragment = values()[position].fragment()
    }
}
