/*
 * Data-binding adapter that fills a TextView from two optional layout attributes. The message
 * becomes the text, and the label, a color resource and a bold text appearance go to the highlight
 * extension.
 */
@file:JvmName("LabelBindingAdaptersKt")

package app.messagelist

import android.text.style.TextAppearanceSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.kakao.beauty.taldanor.ui.myaround.search.ColorRes2
import com.kakao.beauty.taldanor.ui.myaround.search.MyAroundStyleIds
import com.kakao.beauty.util.highlight

/**
 * With requireAll = false, either attribute may be missing from a layout, so each arrives as null.
 */
@BindingAdapter("labelBoldText", "contentsMessage", requireAll = false)
fun bindLabelText(textView: TextView, labelBoldText: String?, contentsMessage: String?) {
    // A null message leaves the view with null text, and a null label is passed on as an empty
    // string.
    textView.text = contentsMessage?.highlight(labelBoldText ?: "",
        ContextCompat.getColor(textView.context, ColorRes2.LABEL_BOLD_TEXT),
        textAppearanceSpan = TextAppearanceSpan(textView.context, MyAroundStyleIds.BOLD_TEXT_APPEARANCE))
}
