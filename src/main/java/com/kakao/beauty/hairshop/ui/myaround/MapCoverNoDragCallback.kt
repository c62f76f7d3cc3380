/*
 * Supplies an app bar drag callback that refuses every touch drag of the map cover.
 */
package com.kakao.beauty.hairshop.ui.myaround

import com.google.android.material.appbar.AppBarLayout

internal class MapCoverNoDragCallback : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return false
    }
}
