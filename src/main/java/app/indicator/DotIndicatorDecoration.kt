/*
 * Draws a row of circular dots under a RecyclerView whose layout manager is a LinearLayoutManager,
 * one dot per adapter item, and highlights the dot of the first visible item. getItemOffsets
 * reserves space below each child, and onDrawOver lays out a centred row and paints it in two
 * passes: every inactive dot first, then the active dot on top. Both passes share activePaint and
 * recolour it before drawing, so neither pass depends on the colour left by the other. When
 * infinite scrolling is on and there are at least two items, the looping variants draw instead;
 * they use edgePaint for the end dots and leave a filled active dot off at position 0.
 */
package app.indicator

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Defaults derive from indicatorHeight; for example, a height of 20 gives a stroke width of 10f,
 * an item length of 10 and an item padding of 30.
 */
class DotIndicatorDecoration(
    
    private val isInfiniteScroll   : Boolean = false,
    
    @ColorInt private val activeColor   : Int,
    @ColorInt private val inactiveColor : Int,
    @Px private val indicatorHeight  : Int,
    @Px private val indicatorStrokeWidth      : Float = (indicatorHeight / 2).toFloat(),
    @ColorInt private val indicatorStrokeColor: Int   = Color.TRANSPARENT,
    @Px private val indicatorItemLength: Int = indicatorHeight / 2,
    @Px private val indicatorItemPadding: Int = (indicatorHeight * 1.5).toInt(),
    @Px private val indicatorMarginTop: Float = 0.0f,
    
    ) : RecyclerView.ItemDecoration() {
    /**
     * Maps the fraction of the first visible child scrolled past the left edge onto an
     * accelerate-decelerate curve.
     */
    private val interpolator: Interpolator = AccelerateDecelerateInterpolator()
    /**
     * Fills both active and inactive dots; each drawing pass sets its colour first.
     */
    private val activePaint = Paint()
    /**
     * Draws an outline ring, with radius equal to the full item length, around each dot when a
     * stroke colour is set.
     */
    private val strokePaint = Paint()
    /**
     * Paints the first and last dots in looping mode; init sets its colour to 0.
     */
    private val edgePaint = Paint()
    private fun drawActiveDot(
        canvas: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        highlightPosition: Int
    ) {
        this.activePaint.color = activeColor
        // The centre steps by length plus padding per position; with length 10, padding 30 and
        // position 2, it sits 80 px right of indicatorStartX.
        val highlightValue = (
                indicatorStartX
                        + highlightPosition * (this.indicatorItemLength + this.indicatorItemPadding)
                )
        canvas.drawCircle(
            /* cx = */ highlightValue,
            /* cy = */ indicatorPosY,
            /* radius = */ this.indicatorItemLength / 2.0f,
            /* paint = */ this.activePaint
        )
        // Color.TRANSPARENT is 0, so with the default stroke colour no ring is drawn.
        if (indicatorStrokeColor != 0) {
            canvas.drawCircle(highlightValue, indicatorPosY, indicatorItemLength.toFloat(), strokePaint)
        }
    }
    private fun drawInactiveDots(
        canvas: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        itemCount: Int
    ) {
        this.activePaint.color = inactiveColor
        val itemWidth = (this.indicatorItemLength + this.indicatorItemPadding).toFloat()
        var start = indicatorStartX
        for (i in 0 until itemCount) {
            canvas.drawCircle(
                start,
                indicatorPosY,
                this.indicatorItemLength / 2.0f,
                this.activePaint
            )
            if (indicatorStrokeColor != 0) {
                canvas.drawCircle(start, indicatorPosY, indicatorItemLength.toFloat(), strokePaint)
            }
            start += itemWidth
        }
    }
    private fun drawActiveDotLooping(
        canvas: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        highlightPosition: Int
    ) {
        this.activePaint.color = activeColor
        val highlightValue = indicatorStartX + highlightPosition * (this.indicatorItemLength + this.indicatorItemPadding)
        // In infinite mode the filled dot is skipped at position 0, but the ring below is still
        // drawn when a stroke colour is set.
        if (highlightPosition != 0 || !isInfiniteScroll) {
            canvas.drawCircle(
                /* cx = */ highlightValue,
                /* cy = */ indicatorPosY,
                /* radius = */ indicatorItemLength / 2.0f,
                /* paint = */ this.activePaint
            )
        }
        if (indicatorStrokeColor != 0) {
            canvas.drawCircle(highlightValue, indicatorPosY, indicatorItemLength.toFloat(), strokePaint)
        }
    }
    private fun drawInactiveDotsLooping(
        canvas     : Canvas,
        indicatorStartX: Float,
        indicatorPosY : Float,
        itemCount  : Int
    ) {
        this.activePaint.color = inactiveColor
        val itemWidth = (this.indicatorItemLength + this.indicatorItemPadding).toFloat()
        var start = indicatorStartX
        for (i in 0 until itemCount) {
            canvas.drawCircle(
                /* cx = */ start,
                /* cy = */ indicatorPosY,
                /* radius = */ if(i == 0 || i == itemCount - 1) this.indicatorItemLength / 2.0f else this.indicatorItemLength / 2.0f,
                /* paint = */ if(i == 0 || i == itemCount - 1) this.edgePaint else this.activePaint
            )
            if (indicatorStrokeColor != 0) {
                canvas.drawCircle(/* cx = */ start, /* cy = */ indicatorPosY, /* radius = */ indicatorItemLength.toFloat(), /* paint = */ strokePaint)
            }
            start += itemWidth
        }
    }
    init {
        // Dots are drawn as stroked circles whose line is half indicatorHeight wide, not as filled
        // discs.
        this.activePaint.style = Paint.Style.STROKE
        this.activePaint.strokeWidth = (indicatorHeight / 2).toDouble().toFloat()
        this.activePaint.isAntiAlias = true
        this.strokePaint.style = Paint.Style.STROKE
        this.strokePaint.strokeWidth = indicatorStrokeWidth
        this.strokePaint.isAntiAlias = true
        this.strokePaint.color = indicatorStrokeColor
        this.edgePaint.style = Paint.Style.STROKE
        this.edgePaint.strokeWidth = (indicatorHeight / 2).toDouble().toFloat()
        this.edgePaint.isAntiAlias = true
        this.edgePaint.color = 0
    }
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Every child gets indicatorHeight px of bottom offset, which leaves room for the row
        // under the list.
        outRect.bottom = indicatorHeight
    }
    override fun onDrawOver(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.onDrawOver(c, parent, state)
        // With no adapter, the count is 0 and the row has zero width.
        val itemCount = parent.adapter?.itemCount ?: 0
        val totalLength = (indicatorItemLength * itemCount)
        // Gaps number one fewer than items; the coercion keeps an empty list from producing
        // negative spacing.
        val itemSpacing = (itemCount - 1).coerceAtLeast(0) * indicatorItemPadding
        val indicatorTotalWidth = (totalLength + itemSpacing).toFloat()
        // Centres the row; width 1080 with 5 items of length 10 and padding 30 gives 50 + 120 =
        // 170, so the row starts at 455.
        val indicatorStartX = (parent.width - indicatorTotalWidth) / 2.0f
        // Places the dot centres half the indicator height above the list's bottom edge, shifted
        // down by indicatorMarginTop.
        val indicatorPosY   = (parent.height - (indicatorHeight / 2.0f)) + indicatorMarginTop
        val layoutManager   = parent.layoutManager
        val linearLayoutManager = if (layoutManager is LinearLayoutManager) layoutManager else null
        // A layout manager that is not a LinearLayoutManager yields NO_POSITION, so the return
        // below draws nothing.
        val activePosition  = linearLayoutManager?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
        if (activePosition == RecyclerView.NO_POSITION) return
        val activeChild  = linearLayoutManager?.findViewByPosition(activePosition)
        // The sign is flipped so the value grows as the child slides off to the left.
        val left         = (activeChild?.left ?: 0) * -1
        val width        = activeChild?.width ?: 0
        // This is float division, so a missing child with zero width gives NaN or Infinity rather
        // than an exception.
        val percentScrolled = left.toFloat() / width.toFloat()
        val progress        = interpolator.getInterpolation(percentScrolled)
        if (isInfiniteScroll && itemCount > 1) {
            this.drawInactiveDotsLooping(c, indicatorStartX, indicatorPosY, itemCount)
            this.drawActiveDotLooping(c, indicatorStartX, indicatorPosY, activePosition)
        } else {
            this.drawInactiveDots(c, indicatorStartX, indicatorPosY, itemCount)
            this.drawActiveDot(c, indicatorStartX, indicatorPosY, activePosition, )
        }
    }
}
