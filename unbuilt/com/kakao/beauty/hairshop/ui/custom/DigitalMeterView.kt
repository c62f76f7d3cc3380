/*
 * Shows a price as a row of digit images in a horizontal container, with a separate currency label
 * beside it. Setting price is the only entry point. It toggles visibility, formats the number and
 * drops surplus image views, then reuses or creates one ImageView per character and gives each its
 * drawable. The digitViews list carries the views across calls, so later updates reuse them rather
 * than rebuilding the row.
 */
package com.kakao.beauty.hairshop.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.kakao.beauty.hairshop.R
import com.kakao.beauty.hairshop.util.dpToPx
import com.kakao.beauty.hairshop.util.formatPrice
import com.kakao.beauty.hairshop.util.setVisible

class DigitalMeterView(context: Context, attrs: AttributeSet) : BaseLayoutView(context, attrs, layoutResId = R.layout.digital_meter_view) {

    /**
     * map of character and drawable resource id
     */
    private val digitResIds = mapOf(
        '0' to R.drawable.ic_home_schedule_numb_0,
        '1' to R.drawable.ic_home_schedule_numb_1,
        '2' to R.drawable.ic_home_schedule_numb_2,
        '3' to R.drawable.ic_home_schedule_numb_3,
        '4' to R.drawable.ic_home_schedule_numb_4,
        '5' to R.drawable.ic_home_schedule_numb_5,
        '6' to R.drawable.ic_home_schedule_numb_6,
        '7' to R.drawable.ic_home_schedule_numb_7,
        '8' to R.drawable.ic_home_schedule_numb_8,
        '9' to R.drawable.ic_home_schedule_numb_9,
        ',' to R.drawable.ic_home_schedule_numb_comma
    )

    var price: Int = 0
        set(value) {
            field = value
            // A negative value hides the label and the digits, but the code below still rebuilds
            // the digit views for it.
            findViewById<TextView>(R.id.tv_won).setVisible(price >= 0)
            findViewById<LinearLayout>(R.id.ll_number_container).setVisible(price >= 0)

            val text = formatPrice(price)

            // remove the image views that are no longer needed
            if (digitViews.size > text.length) {
                // Keeps indices 0 to text.length - 1. For example, 6 existing views and a
                // 4-character text drop indices 4 and 5 from both the list and the container.
                digitViews = digitViews.filterIndexed { index, imageView ->
                    val removed = index > text.length - 1
                    if (removed) {
                        findViewById<LinearLayout>(R.id.ll_number_container).removeView(imageView)
                    }
                    !removed
                }.toMutableList()
            }

            text.trim()
                .forEachIndexed { index, c ->
                    var digit = digitViews.getOrNull(index)
                    if (digit == null) {
                        digit = ImageView(context)
                        digitViews.add(digit)
                        // A new view is appended to the list but inserted at position 0 of the
                        // container, so the on-screen order is the reverse of the list order.
                        findViewById<LinearLayout>(R.id.ll_number_container).addView(
                            digit,
                            0,
                            LinearLayout.LayoutParams(
                                WRAP_CONTENT,
                                WRAP_CONTENT
                            ).apply {
                                marginEnd = dpToPx(1)
                            }
                        )
                    }
                    // Resource id 0 leaves the view with no drawable.
                    digit.setImageResource(digitResIds[c] ?: 0)
                }
        }

    private var digitViews = mutableListOf<ImageView>()
}
