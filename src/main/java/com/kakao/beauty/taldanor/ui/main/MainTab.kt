/*
 * Fixes the order of the main screen's five tabs and pairs each tab with a fragment factory and
 * its menu item id. The enum ordinal serves as the tab's page position, and the companion converts
 * positions and menu items to and from tabs.
 */
package com.kakao.beauty.taldanor.ui.main

import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.kakao.beauty.taldanor.ui.MainTabMenuIds
import com.kakao.beauty.taldanor.ui.home.v2.HomeFragment
import com.kakao.beauty.taldanor.ui.my.MyFragment
import com.kakao.beauty.taldanor.ui.myaround.search.MyAroundFragment
import com.kakao.beauty.taldanor.ui.reservation.ReservationFragment
import com.kakao.beauty.taldanor.ui.style.book.StyleBookFragment

enum class MainTab(val fragment: () -> Fragment, val menuRes: Int) {
    HOME({ HomeFragment() }, MainTabMenuIds.home),
    MY_AROUND({ MyAroundFragment() }, MainTabMenuIds.myAround),
    STYLE_BOOK({ StyleBookFragment() }, MainTabMenuIds.styleBook),
    RESERVATION({ ReservationFragment() }, MainTabMenuIds.reservation),
    MY({ MyFragment() }, MainTabMenuIds.my);

    companion object {
        /**
         * Builds a new fragment on every call; a position outside 0..4 throws
         * ArrayIndexOutOfBoundsException.
         */
        fun createFragment(position: Int): Fragment {
            return MainTab.values()[position].fragment()
        }

        /**
         * Maps a tapped menu item back to its position, e.g. MainTabMenuIds.styleBook gives 2; an
         * id that matches no tab throws NoSuchElementException.
         */
        fun positionOf(menuItem: MenuItem) =
            values().first { it.menuRes == menuItem.itemId }.ordinal
    }
}
