/*
 * Forwards snap information to a SnapScrollListener in two streams. Every scroll state change is
 * passed on, carrying the snapped position only when the list is idle. During scrolling,
 * onSnapPositionChanged fires only when the position differs from the last one reported, which is
 * kept in snapPosition.
 */
package com.kakao.beauty.taldanor.ui.widget.scroll

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class SnapPositionScrollListener(
    private val snapHelper: SnapHelper,
    private var onSnapScrollListener: SnapScrollListener
) : RecyclerView.OnScrollListener() {

    /**
     * -1 equals RecyclerView.NO_POSITION, so the first real position found is reported.
     */
    private var snapPosition = -1

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // State changes are not deduplicated. For example, DRAGGING, SETTLING, IDLE gives three
        // calls, and only the IDLE one carries a real position.
        val newSnapPosition = if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            findSnapPosition(
                snapHelper,
                recyclerView
            )
        } else {
            RecyclerView.NO_POSITION
        }
        onSnapScrollListener.onSnapScrollStateChanged(
            recyclerView,
            newState,
            newSnapPosition
        )
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Unlike SnapOnScrollListener, movement on either axis triggers a lookup.
        if (dx != 0 || dy != 0) {
            val newSnapPosition =
                findSnapPosition(
                    snapHelper,
                    recyclerView
                )
            if (snapPosition != newSnapPosition) {
                onSnapScrollListener.onSnapPositionChanged(
                    recyclerView,
                    newSnapPosition
                )
                snapPosition = newSnapPosition
            }
        }
    }

    /**
     * Same lookup as the findSnapPosition extension. Inside this class, the call resolves to this
     * member.
     */
    private fun findSnapPosition(
        snapHelper: SnapHelper,
        recyclerView: RecyclerView
    ): Int {
        val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
        val snapView = snapHelper.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        return layoutManager.getPosition(snapView)
    }
}
