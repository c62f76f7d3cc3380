/*
 * An ImageView whose measure specs are first adjusted by an aspect-ratio measurer before the
 * standard ImageView measuring runs.
 */
package com.kakao.adfit.ads.media.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.kakao.adfit.core.AspectRatioMeasurer

class ImageMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ImageView(context, attrs, defStyle) {

    private val measurer = AspectRatioMeasurer(this)

    var aspectRatio: Float
        get() = measurer.aspectRatio
        set(value) {
            measurer.aspectRatio = value
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measurer.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // ImageView measures against the specs the measurer produced, not the specs the parent
        // passed in.
        super.onMeasure(measurer.measuredWidthSpec, measurer.measuredHeightSpec)
    }
}
