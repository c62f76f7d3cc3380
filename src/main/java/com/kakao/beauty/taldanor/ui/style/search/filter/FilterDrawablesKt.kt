/*
 * Creates a circle drawable filled with a parsed color string and sized to a fixed dimension. It
 * adds an outline for white, and for black only when strokeVisibility is true.
 */
package com.kakao.beauty.taldanor.ui.style.search.filter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.kakao.beauty.taldanor.ui.style.search.StyleSearchColors
import com.kakao.beauty.taldanor.ui.style.search.StyleSearchDimens
import com.kakao.beauty.taldanor.ui.style.search.StyleSearchDrawables

internal fun Context.createColorDrawable(
    colorString: String,
    strokeVisibility: Boolean = false
): Drawable {
    // mutate gives this drawable its own state, so later changes leave other users of the resource
    // untouched. The cast throws if the resource is not a GradientDrawable.
    val drawable = ContextCompat.getDrawable(
        this,
        StyleSearchDrawables.colorCircle
    )?.mutate() as GradientDrawable
    // Throws for a string that cannot be parsed. "#FFFFFF" equals Color.WHITE, but "#80FFFFFF"
    // does not.
    val colorPick = Color.parseColor(colorString)
    val indexSize = resources.getDimensionPixelSize(StyleSearchDimens.colorCircleSize)
    // White always gets an outline, black only when requested
    val strokeColor: Int? = when {
        colorPick == Color.WHITE -> ContextCompat.getColor(
            this,
            StyleSearchColors.colorCircleStroke
        )

        colorPick == Color.BLACK && strokeVisibility -> ContextCompat.getColor(
            this,
            StyleSearchColors.colorCircleStroke
        )

        else -> null
    }
    strokeColor?.let {
        val strokeWidth = resources.getDimensionPixelSize(StyleSearchDimens.colorCircleStrokeWidth)
        drawable.setStroke(strokeWidth, it)
    } ?: run {
        // A width of zero leaves no visible outline.
        drawable.setStroke(0, colorPick)
    }
    drawable.setColor(colorPick)
    drawable.setSize(indexSize, indexSize)
    return drawable
}
