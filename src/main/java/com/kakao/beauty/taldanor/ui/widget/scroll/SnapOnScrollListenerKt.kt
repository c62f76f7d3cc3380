/*
 * Public helpers that attach a SnapHelper and a SnapOnScrollListener to a RecyclerView. The file
 * also holds the lookup that SnapOnScrollListener uses to turn the snap view into an adapter
 * position.
 */
@file:JvmName("SnapOnScrollListenerKt")

package com.kakao.beauty.taldanor.ui.widget.scroll

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

fun RecyclerView.attachPagerSnapHelperWithListener(
    behavior: SnapOnScrollListener.Behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
    onSnapPositionChangeListener: (Int) -> Unit = {}
) {
    attachSnapHelper(PagerSnapHelper(), behavior, onSnapPositionChangeListener)

}

fun RecyclerView.attachSnapHelper(
    snapHelper: SnapHelper,
    behavior: SnapOnScrollListener.Behavior,
    onSnapPositionChangeListener: (Int) -> Unit
) {
    snapHelper.attachToRecyclerView(this)
    addOnScrollListener(
        SnapOnScrollListener(
            snapHelper,
            behavior,
            onSnapPositionChangeListener
        )
    )
}

/**
 * Returns NO_POSITION when there is no layout manager or nothing to snap to, such as an empty
 * list.
 */
fun SnapHelper.findSnapPosition(recyclerView: RecyclerView): Int {
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}
