package com.kakao.beauty.taldanor.ui.widget.scroll

import androidx.recyclerview.widget.RecyclerView

/**
 * Receives scrolls on both axes and every scroll state change, not just idle ones.
 */
interface SnapScrollListener {

    /**
     * Called while scrolling when the snapped item position changes.
     */
    fun onSnapPositionChanged(
        recyclerView: RecyclerView,
        position: Int
    )

    /**
     * Called on every scroll state change; [position] is the snapped position
     * when the state is idle, otherwise [RecyclerView.NO_POSITION].
     */
    fun onSnapScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int,
        position: Int
    )
}
