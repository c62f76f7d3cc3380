/*
 * Data binding adapters that style a tag's text from its checked flag and fill in its label. A
 * null checked value is treated like false, so an unset flag shows the unchecked color and text
 * appearance.
 */
package app.style.ui

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.kakao.beauty.taldanor.ui.style.search.SearchStrings
import com.kakao.beauty.taldanor.ui.style.search.StyleSearchColors
import com.kakao.beauty.taldanor.ui.style.search.StyleSearchStyles

@BindingAdapter("styleTagTextColor")
fun setStyleTagTextColor(textView: TextView, checked: Boolean?) {
    val colorRes = if (checked == true)
        StyleSearchColors.checked
    else
        StyleSearchColors.unchecked
    textView.setTextColor(ContextCompat.getColor(textView.context, colorRes))
}

@BindingAdapter("styleTagTextAppearance")
fun setStyleTagTextAppearance(textView: TextView, checked: Boolean?) {
    val styleRes = if (checked == true)
        StyleSearchStyles.checked
    else
        StyleSearchStyles.unchecked
    textView.setTextAppearance(styleRes)
}

@BindingAdapter("styleTagLabel")
fun setStyleTagLabel(textView: TextView, name: String?) {
    // Null, empty or whitespace-only names show the emptyLabel string instead.
    val resolvedName = if (name.isNullOrBlank())
        textView.context.getString(SearchStrings.emptyLabel)
    else
        name
    textView.text = resolvedName
}
