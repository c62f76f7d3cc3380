/*
 * Draws a line indicator whose fill follows the scroll position of a RecyclerView or a ViewPager2.
 * Its only moving state is the percent of a guideline in the inflated layout, and every update
 * path ends in setCurrentCount with a 0..1 ratio. Callers go through bindRecyclerView or
 * bindViewPager. Each posts its sync to the view's message queue; the sync sets a starting ratio
 * and then registers a scroll listener or page callback. Each bind call registers another
 * listener.
 */
package com.kakao.beauty.taldanor.ui.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.kakao.beauty.taldanor.R

class LineIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val backgroundView: View
    private val foregroundView: View
    private val percentGuideline: Guideline

    /**
     * Shared by every RecyclerView bound through syncWithRecycler. It maps the visible end of the
     * list to the ratio. Example: range 1000, extent 250, offset 250 gives (250+250)/1000 = 0.5.
     */
    private val extentScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Posting defers the guideline change until after the current scroll callback rather
            // than changing layout during it.
            post { setCurrentCount(recyclerView.visibleProgress) }
        }
    }

    private val offsetScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            if (firstVisibleItemPosition == 0 || firstVisibleItemPosition == recyclerView.adapter!!.itemCount - 1) {
                return
            } else {
                post { setCurrentCount(recyclerView.offsetProgress) }
            }
        }
    }

    init {
        val view = inflate(context, R.layout.view_line_indicator, this)
        backgroundView = view.findViewById(R.id.indicator_background_view)
        foregroundView = view.findViewById(R.id.indicator_foreground_view)
        percentGuideline = view.findViewById(R.id.indicator_percent_guideline)

        // Custom colors are read from XML. Pink and gray resources are the fallbacks when the
        // attributes are absent.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LineIndicatorView)
        val foregroundColor = typedArray.getColor(
            R.styleable.LineIndicatorView_foregroundColor,
            ContextCompat.getColor(context, R.color.bt_pink)
        )
        val backgroundColor = typedArray.getColor(
            R.styleable.LineIndicatorView_backgroundColor,
            ContextCompat.getColor(context, R.color.background_gray)
        )
        foregroundView.background = ColorDrawable(foregroundColor)
        backgroundView.background = ColorDrawable(backgroundColor)

        // The TypedArray is recycled only after both colors are read, since it can't be used
        // afterwards.
        typedArray.recycle()
    }

    private fun syncWithRecycler(recyclerView: RecyclerView) {
        setCurrentCount(recyclerView.visibleProgress)
        recyclerView.addOnScrollListener(extentScrollListener)
    }

    private fun syncWithViewPager(viewPager2: ViewPager2) {
        // A pager starts at ratio 0 because its first page is shown before any scroll.
        setCurrentCount(0f)
        viewPager2.registerOnPageChangeCallback(IndicatorPageCallback(viewPager2, this))
    }

    private class IndicatorPageCallback(
        private val pager: ViewPager2,
        private val indicator: LineIndicatorView
    ) : ViewPager2.OnPageChangeCallback() {
        /**
         * The ratio spans from page 0 at 0 to the last page at 1. Example: with 5 pages, lastItem
         * is 4 and sectionDistance is 0.25. Position 2 at offset 0.5 gives 0.5 + 0.125 = 0.625.
         */
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            val lastItem = (pager.adapter?.itemCount ?: 0) - 1
            // With no adapter, or only one page, lastItem is 0 or less. The ratio is then left
            // unchanged, which also avoids dividing by zero.
            if (lastItem > 0) {
                val sectionDistance = 1f / lastItem
                indicator.setCurrentCount(position * sectionDistance + sectionDistance * positionOffset)
            }
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }
    }

    private fun setCurrentCount(newRatio: Float) {
        percentGuideline.setGuidelinePercent(newRatio)
    }

    /**
     * The returned Boolean is View.post's result: true when the sync was queued.
     */
    fun bindRecyclerView(recyclerView: RecyclerView): Boolean {
        return this.post { syncWithRecycler(recyclerView) }
    }

    fun bindViewPager(viewPager2: ViewPager2): Boolean {
        return this.post { syncWithViewPager(viewPager2) }
    }
}
