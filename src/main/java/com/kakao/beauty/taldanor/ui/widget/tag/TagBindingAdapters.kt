/*
 * Data binding adapters that fill tag row views from ListTagItem fields and image URLs.
 */
package com.kakao.beauty.taldanor.ui.widget.tag

import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import androidx.core.widget.TextViewCompat
import com.kakao.beauty.util.BindingAdapters
import app.br.StringRes2
import app.br.TextAppearanceRes

object TagBindingAdapters {

    @JvmStatic
    @androidx.databinding.BindingAdapter("bindColorTagImageView")
    fun setColorTagImage(iv: ImageView, colorImageUrl: String) {
        // A blank URL, including whitespace only, hides the image entirely so it takes no layout
        // space.
        if (colorImageUrl.isBlank()) {
            iv.visibility = View.GONE
        } else {
            iv.visibility = View.VISIBLE
            BindingAdapters.setCircleImageUrl(iv, colorImageUrl)
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter(value = ["bindTagTextView"])
    fun setTagText(ctv: CheckedTextView, item: ListTagItem) {
        when (item.type) {
            // Both TOTAL kinds show a fixed string resource and ignore item.text.
            ListTagItem.Type.TOTAL, ListTagItem.Type.COLOR_TOTAL -> ctv.setText(StringRes2.total)
            else -> ctv.text = item.text
        }

        ctv.isChecked = item.isChecked
        // Text appearance follows the checked flag so style and check state stay in step.
        TextViewCompat.setTextAppearance(ctv, if (item.isChecked) TextAppearanceRes.checked else TextAppearanceRes.unchecked)
    }
}
