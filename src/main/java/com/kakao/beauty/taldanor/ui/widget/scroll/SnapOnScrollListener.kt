/*
 * Tracks which item a SnapHelper snaps to and calls the lambda only when that position changes.
 * The behavior decides when the check runs: on each horizontal scroll step, or once scrolling goes
 * idle.
 */
package com.kakao.beauty.taldanor.ui.widget.scroll

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Notifies [onSnapPositionChangeListener] when the snapped item position changes.
 */
class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    private var behavior: Behavior = Behavior.NOTIFY_ON_SCROLL,
    private var onSnapPositionChangeListener: ((Int) -> Unit)? = null,
    snapPositionChangeListener: OnSnapPositionChangeListener? = null
) : RecyclerView.OnScrollListener() {
    enum class Behavior { NOTIFY_ON_SCROLL, NOTIFY_ON_SCROLL_STATE_IDLE }

    /**
     * Starts at NO_POSITION so the first real snap is reported; a later "no snap view" result is
     * reported as NO_POSITION too.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    private fun dispatchSnapPosition(recyclerView: RecyclerView) {
        val newSnapPosition: Int = snapHelper.findSnapPosition(recyclerView)
        // For example, lookups giving 2, 2, 3 in a row produce calls only for 2 and 3.
        if (snapPosition != newSnapPosition) {
            onSnapPositionChangeListener?.invoke(newSnapPosition)
            snapPosition = newSnapPosition
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if ((behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE)
            && (newState == RecyclerView.SCROLL_STATE_IDLE)
        ) {
            dispatchSnapPosition(recyclerView)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only dx is tested, so purely vertical scrolling never dispatches in this mode.
        if ((behavior == Behavior.NOTIFY_ON_SCROLL) && (dx != 0)) {
            dispatchSnapPosition(recyclerView)
        }
    }

}
