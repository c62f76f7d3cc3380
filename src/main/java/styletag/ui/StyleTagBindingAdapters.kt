/*
 * Fills a TextView through the tagLabel attribute with "#" and the tag name, or blank text when
 * there is no name.
 */
package styletag.ui

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.kakao.beauty.model.taldanor.StyleTagV2

object StyleTagBindingAdapters {

    @BindingAdapter("tagLabel")
    @JvmStatic
    fun setTagLabel(textView: TextView, tag: StyleTagV2?) {
        val name = tag?.name
        textView.text = if (name.isNullOrBlank()) "" else "#$name"
    }
}
