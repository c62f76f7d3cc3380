/*
 * Computes measure specs that keep a view at a fixed width-to-height ratio. The size is capped by
 * optional maximum sizes and by the shorter side of the display. The owning view calls onMeasure
 * from its own measure pass and then reads measuredWidthSpec and measuredHeightSpec. Changing the
 * ratio or a limit requests a new layout. The display is tracked through attach and detach events.
 * When there is no display, a ratio of zero or less, or no usable width, the specs pass through
 * with only the size limits applied.
 */
package com.kakao.adfit.core

import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import kotlin.math.min

internal class AspectRatioMeasurer(
    private val view: View,
    aspectRatio: Float = (16 / 9f),
    maxWidth: Int = 0,
    maxHeight: Int = 0
) {

    var aspectRatio: Float = aspectRatio
        set(value) {
            if (field != value) {
                field = value
                view.requestLayout()
            }
        }

    var maxWidth: Int = maxWidth
        set(value) {
            if (field != value) {
                field = value
                view.requestLayout()
            }
        }

    var maxHeight: Int = maxHeight
        set(value) {
            if (field != value) {
                field = value
                view.requestLayout()
            }
        }

    var measuredWidthSpec: Int = 0
        private set

    var measuredHeightSpec: Int = 0
        private set

    private var display: Display? = null

    private val metrics = DisplayMetrics()

    /**
     * A maxSize of 0 or less means no limit, and an EXACTLY spec is kept as is. Otherwise the
     * result is AT_MOST the limit: for example, AT_MOST 1080 with a maximum of 720 becomes AT_MOST
     * 720, and UNSPECIFIED becomes AT_MOST 720.
     */
    private fun resolveSpec(measureSpec: Int, mode: Int, maxSize: Int): Int {
        if (maxSize <= 0) return measureSpec
        return if (mode == View.MeasureSpec.EXACTLY) {
            measureSpec
        } else {
            val outer = View.MeasureSpec.getSize(measureSpec)
            val inner = (if (mode == View.MeasureSpec.UNSPECIFIED) maxSize else min(maxSize, outer))
            View.MeasureSpec.makeMeasureSpec(inner, View.MeasureSpec.AT_MOST)
        }
    }

    private fun storeMeasuredSpecs(widthSpec: Int, heightSpec: Int) {
        measuredWidthSpec = widthSpec
        measuredHeightSpec = heightSpec
    }

    init {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                display = v.display
            }

            override fun onViewDetachedFromWindow(v: View) {
                display = null
            }
        })
    }

    fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        if (widthMode == View.MeasureSpec.EXACTLY && heightMode == View.MeasureSpec.EXACTLY) {
            storeMeasuredSpecs(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val limitedWidthSpec = resolveSpec(widthMeasureSpec, widthMode, maxWidth)
        val limitedHeightSpec = resolveSpec(heightMeasureSpec, heightMode, maxHeight)
        val ratio = aspectRatio
        if (ratio <= 0f) {
            storeMeasuredSpecs(limitedWidthSpec, limitedHeightSpec)
            return
        }
        val display = display
        if (display == null) {
            storeMeasuredSpecs(limitedWidthSpec, limitedHeightSpec)
            return
        }
        val metrics = metrics
        display.getMetrics(metrics)
        // The shorter display side caps the width; a 1080x2340 portrait screen gives 1080, so the
        // width stays the same in landscape.
        val displayMeasure = min(metrics.widthPixels, metrics.heightPixels)
        var measuredWidth = if (widthMode == View.MeasureSpec.UNSPECIFIED) {
            displayMeasure
        } else {
            min(displayMeasure, View.MeasureSpec.getSize(limitedWidthSpec))
        }
        // Falls back to the limited spec size when the display reports 0. If that is also 0, the
        // ratio step is skipped.
        if (measuredWidth <= 0) {
            measuredWidth = View.MeasureSpec.getSize(limitedWidthSpec)
            if (measuredWidth <= 0) {
                storeMeasuredSpecs(limitedWidthSpec, limitedHeightSpec)
                return
            }
        }
        // The height is rounded to the nearest pixel, e.g. 1080 / (16/9) = 607.5, which gives 608.
        var measuredHeight = (measuredWidth / ratio + 0.5f).toInt()
        if (heightMode != View.MeasureSpec.UNSPECIFIED) {
            val height = View.MeasureSpec.getSize(limitedHeightSpec)
            // A height limit that is too small clamps the height, and the width is recomputed from
            // it, e.g. 400 * (16/9) + 0.5 gives 711.
            if (measuredHeight > height) {
                measuredHeight = height
                measuredWidth = (height * ratio + 0.5f).toInt()
            }
        }
        // An EXACTLY width from the parent is kept as given, so the final pair may not match the
        // ratio exactly.
        val finalWidthSpec =
            if (widthMode != View.MeasureSpec.EXACTLY) {
                View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY)
            } else {
                limitedWidthSpec
            }
        val finalHeightSpec =
            if (heightMode != View.MeasureSpec.EXACTLY) {
                View.MeasureSpec.makeMeasureSpec(measuredHeight, View.MeasureSpec.EXACTLY)
            } else {
                limitedHeightSpec
            }
        storeMeasuredSpecs(finalWidthSpec, finalHeightSpec)
    }

}
