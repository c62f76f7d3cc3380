/*
 * A Picasso Transformation that copies the image onto a same-size transparent bitmap, painting it
 * only inside a rectangle inset by margin and rounded by radius. transform draws a plain rounded
 * rectangle when both flags are set; otherwise it draws a Path from buildRoundedPath, whose top
 * corners follow topCornersOnly and whose bottom corners follow bottomCornersOnly. key feeds
 * Picasso's cache, so it includes every setting.
 */
package com.kakao.beauty.taldanor.ui.util

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader

import com.squareup.picasso.Transformation

class RoundedCornersTransformation(
    private val radius: Float,
    private val margin: Int
) : Transformation {

    /**
     * Both flags default to true, so the two-argument constructor rounds all four corners.
     */
    private var topCornersOnly: Boolean = true
    private var bottomCornersOnly: Boolean = true

    constructor(radius: Float, margin: Int, topCornersOnly: Boolean, bottomCornersOnly: Boolean) : this(radius, margin) {
        this.topCornersOnly = topCornersOnly
        this.bottomCornersOnly = bottomCornersOnly
    }

    override fun transform(source: Bitmap): Bitmap {
        val width = source.width
        val height = source.height
        val paint = Paint().also {
            it.isAntiAlias = true
        }
        // The shader paints source pixels at the same coordinates, so the shape crops the image
        // rather than scaling it.
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val outputBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        // The inset runs from margin to size minus margin, e.g. a 100x80 bitmap with margin 10
        // draws into 10,10 to 90,70.
        val targetWidth = width - margin
        val targetHeight = height - margin

        val canvas = Canvas(outputBitmap)
        if (topCornersOnly && bottomCornersOnly) {
            canvas.drawRoundRect(RectF(margin.toFloat(), margin.toFloat(), targetWidth.toFloat(), targetHeight.toFloat()), radius, radius, paint)
        } else {
            val path = buildRoundedPath(
                margin.toFloat(), margin.toFloat(), targetWidth.toFloat(), targetHeight.toFloat(),
                radius, radius, topCornersOnly, topCornersOnly, bottomCornersOnly, bottomCornersOnly
            )
            canvas.drawPath(path, paint)
        }

        // Picasso's Transformation contract requires recycling the source when a different bitmap
        // is returned.
        if (source != outputBitmap) {
            source.recycle()
        }
        return outputBitmap
    }

    private fun buildKey(): String = "rounded_$radius$margin" + "_${topCornersOnly}_$bottomCornersOnly"

    override fun key(): String = buildKey()

    companion object {

        /**
         * Creates a [Path] for a "rounded rectangle". Each corner can be rounded or left square.
         * @param left left coordinate
         * @param top top coordinate
         * @param right right coordinate
         * @param bottom bottom coordinate
         * @param rx the x-radius of the oval used to round the corners
         * @param topLeft set to *true* to have the top left corner rounded
         * @return the path
         */
        fun buildRoundedPath(
            left: Float,
            top: Float,
            right: Float,
            bottom: Float,
            rx: Float,
            ry: Float,
            topLeft: Boolean,
            topRight: Boolean,
            bottomRight: Boolean,
            bottomLeft: Boolean
        ): Path = Path().apply {
            // Radii are clamped to between zero and half the side. E.g. width 80, height 40 and
            // radii 30 keep radiusX at 30 but cut radiusY to 20, leaving widthMinusCorners 20 and
            // heightMinusCorners 0.
            var radiusX = rx
            var radiusY = ry

            if (radiusX < 0) radiusX = 0f
            if (radiusY < 0) radiusY = 0f
            val width: Float = right - left
            val height: Float = bottom - top

            if (radiusX > width / 2) radiusX = width / 2
            if (radiusY > height / 2) radiusY = height / 2

            val widthMinusCorners: Float = width - 2 * radiusX
            val heightMinusCorners: Float = height - 2 * radiusY

            // The outline starts on the right edge just below the top-right corner, goes left
            // along the top, down the left side, right along the bottom and up the right side.
            moveTo(right, top + radiusY)
            // A rounded corner is a quadratic curve whose control point is the sharp corner
            // itself; a square corner is two straight segments through that point.
            if (topRight) {
                rQuadTo(0f, -radiusY, -radiusX, -radiusY)
            } else {
                rLineTo(0f, -radiusY)
                rLineTo(-radiusX, 0f)
            }
            rLineTo(-widthMinusCorners, 0f)
            if (topLeft) {
                rQuadTo(-radiusX, 0f, -radiusX, radiusY)
            } else {
                rLineTo(-radiusX, 0f)
                rLineTo(0f, radiusY)
            }
            rLineTo(0f, heightMinusCorners)

            if (bottomLeft) {
                rQuadTo(0f, radiusY, radiusX, radiusY)
            } else {
                rLineTo(0f, radiusY)
                rLineTo(radiusX, 0f)
            }

            rLineTo(widthMinusCorners, 0f)
            if (bottomRight) {
                rQuadTo(radiusX, 0f, radiusX, -radiusY) // bottom right.
            } else {
                rLineTo(radiusX, 0f)
                rLineTo(0f, -radiusY)
            }
            rLineTo(0f, -heightMinusCorners)
            close() // 패스 다시 처음으로
        }
    }
}
