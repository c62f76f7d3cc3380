/*
 * Wraps one scrolling child inside a ViewPager2 page so the child and the pager do not fight over
 * the same gesture. On each intercepted touch it finds the nearest ViewPager2 ancestor, checks
 * whether the first child can scroll along the pager's axis, and toggles
 * requestDisallowInterceptTouchEvent on its parent. ACTION_DOWN stores the start point that later
 * ACTION_MOVE events measure against, so the two must arrive in that order.
 */
package com.kakao.beauty.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.sign

@Suppress("UNUSED")
class NestedScrollableHost(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var initialX = 0f
    private var initialY = 0f
    /**
     * Device-scaled distance a move must exceed before the gesture's direction is judged.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private fun canScrollInDirection(orientation: Int, delta: Float): Boolean {
        // The sign is inverted because content scrolls opposite to the finger: a rightward drag
        // (positive delta) asks whether the child can scroll toward its start (direction -1).
        val direction = -delta.sign.toInt()
        return when (orientation) {
            // 0 and 1 match ViewPager2's horizontal and vertical orientation values; the child is
            // missing, so the answer is false.
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun handleTouch(e: MotionEvent) {
        parentViewPager?.let { parentViewPager ->
            val orientation = parentViewPager.orientation
            // Early return if child can't scroll in same direction as parent
            if (!canScrollInDirection(orientation, -1f) &&
                !canScrollInDirection(orientation, 1f)
            ) {
                return
            }
            if (e.action == MotionEvent.ACTION_DOWN) {
                initialX = e.x
                initialY = e.y
                // Claims the gesture up front; the move handling below may hand it back.
                parent.requestDisallowInterceptTouchEvent(true)
            } else if (e.action == MotionEvent.ACTION_MOVE) {
                val xDiff = e.x - initialX
                val yDiff = e.y - initialY
                // Movement along the pager's axis counts half. Example, horizontal pager: xDiff
                // 40, yDiff 25 gives scaledX 20 and scaledY 25, so the drag is treated as
                // perpendicular and the pager may intercept.
                val scaledX = (if (orientation == RecyclerView.HORIZONTAL) 0.5f else 1f) *
                    abs(xDiff)
                val scaledY = (if (orientation == RecyclerView.HORIZONTAL) 1f else 0.5f) *
                    abs(yDiff)

                if (scaledX > touchSlop || scaledY > touchSlop) {
                    if ((orientation == RecyclerView.HORIZONTAL) == (scaledY > scaledX)) {
                        // Gesture is perpendicular, allow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Sign of the movement along the pager axis decides which scroll direction
                        // the child is asked about.
                        val dx = if (orientation == RecyclerView.HORIZONTAL) xDiff else yDiff
                        if (canScrollInDirection(orientation, dx)) {
                            // Allow this to scroll and refuse to let the parent intercept.
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            // This child can't scroll so allow the parent to scroll.
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the first child is consulted; with no children every scroll check returns false.
     */
    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null

    private val parentViewPager: ViewPager2?
        get() {
            var v = parent
            // Starts at the direct parent and climbs until a ViewPager2 or the root is reached; no
            // such ancestor means handleTouch does nothing.
            while (v != null && v is ViewPager2 == false) {
                v = v.parent
            }
            return v as? ViewPager2
        }

    /**
     * Never intercepts on its own account; it only adjusts whether ancestors may intercept.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleTouch(e)
        return super.onInterceptTouchEvent(e)
    }
}
