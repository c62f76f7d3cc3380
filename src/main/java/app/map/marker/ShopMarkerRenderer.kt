/*
 * Turns a shop into a bitmap for a map label. render inflates a fresh layout each time and binds
 * it with the shop, the price flag and the selected state. renderToBitmap then measures the view
 * at its natural size and draws it onto an ARGB_8888 bitmap of exactly that size.
 */
package app.map.marker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.myaround.DorlaVelInfoBinding
import app.model2.Around.DetailedAround

object ShopMarkerRenderer
{

    private fun renderToBitmap(view: View): Bitmap
    {
        view.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        // UNSPECIFIED specs let the view take its wrap-content size. Layout then gives it the
        // non-zero width and height that createBitmap needs, since createBitmap throws for a zero
        // size.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)
        val background = view.background
        if (background != null)
        {
            background.draw(canvas)
        } else
        {
            canvas.drawColor(Color.alpha(0))
        }

        view.draw(canvas)

        return bitmap
    }

    fun render(context: Context, shop: DetailedAround, selected: Boolean, priceVisibility: Boolean): Bitmap
    {
        val binding = DorlaVelInfoBinding.inflate(LayoutInflater.from(context), null, false)
        binding.setShopInfo(shop)
        binding.setLoading(priceVisibility)
        binding.root.isSelected = selected
        binding.executePendingBindings()

        return renderToBitmap(binding.root)
    }
}
