/*
 * Data binding adapters that draw a nail color tag's swatch icon, its label and its checked text
 * style on a TextView.
 */
package com.kakao.beauty.taldanor.ui.style.search.filter.nail

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.kakao.beauty.taldanor.ui.style.search.SearchStrings
import com.kakao.beauty.taldanor.ui.style.search.StyleSearchIdsI
import com.kakao.beauty.taldanor.ui.style.search.filter.createColorDrawable

object NailColorBindingAdapters {

    /**
     * With requireAll false either attribute may be absent; a null stroke flag means no stroke,
     * and a null or blank color leaves the current left drawable untouched.
     */
    @BindingAdapter(value = ["nailColorStyleTagIcon", "iconStrokeVisibility"], requireAll = false)
    @JvmStatic
    fun bindNailColorIcon(textView: TextView, rgb: String?, iconStrokeVisibility: Boolean?) {
        if (!rgb.isNullOrBlank()) {
            textView.setCompoundDrawablesWithIntrinsicBounds(
                textView.context.createColorDrawable(rgb, iconStrokeVisibility ?: false),
                null, null, null
            )
        }
    }

    @BindingAdapter("nailColorStyleTagLabel")
    @JvmStatic
    fun bindNailColorLabel(textView: TextView, name: String?) {
        // A null or blank name shows the SearchStrings.all text instead.
        textView.text = if (name.isNullOrBlank()) {
            textView.context.getString(SearchStrings.all)
        } else {
            name
        }
    }

    @BindingAdapter("nailColorStyleTagTextAppearance")
    @JvmStatic
    fun bindNailColorTextAppearance(textView: TextView, checked: Boolean?) {
        // Only true selects firstId; false and null both use secondId.
        textView.setTextAppearance(
            if (checked == true) StyleSearchIdsI.firstId else StyleSearchIdsI.secondId
        )
    }

}
