/*
 * Makes a RecyclerView snap one page at a time and reports snapping to a SnapScrollListener. It
 * does this by attaching a PagerSnapHelper and a SnapPositionScrollListener built on that same
 * helper.
 */
@file:JvmName("PagerSnapScrollKt")

package com.kakao.beauty.taldanor.ui.widget.scroll

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

fun RecyclerView.attachPagerSnapHelper(
    snapScrollListener: SnapScrollListener
) {
    attachSnapHelper(PagerSnapHelper(), snapScrollListener)
}

private fun RecyclerView.attachSnapHelper(
    snapHelper: SnapHelper, snapScrollListener: SnapScrollListener
) {
    // Throws IllegalStateException if the RecyclerView already has a different fling listener set.
    snapHelper.attachToRecyclerView(this)
    addOnScrollListener(
        SnapPositionScrollListener(
            snapHelper,
            snapScrollListener
        )
    )
}
