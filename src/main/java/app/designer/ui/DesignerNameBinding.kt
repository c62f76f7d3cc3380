/*
 * Data-binding adapter for the designerName attribute. It writes the nickname, a space and the
 * display level, using a default level string when that is blank. The gender string follows
 * directly, with no separator, and IN_PRIVATE adds nothing.
 */
package app.designer.ui

import android.annotation.SuppressLint
import androidx.databinding.BindingAdapter
import com.kakao.beauty.model.taldanor.Designer
import com.kakao.beauty.model.taldanor.StylerGender
import android.widget.TextView

@SuppressLint("SetTextI18n")
@BindingAdapter("designerName")
fun bindDesignerName(textView: TextView, designer: Designer?) {
    // A null designer leaves the TextView's current text in place.
    if (designer != null) {
        val genderText = when (designer.stylerGender) {
            StylerGender.FEMALE -> textView.context.getString(DesignerStrings.FEMALE)
            StylerGender.MALE -> textView.context.getString(DesignerStrings.MALE)
            StylerGender.IN_PRIVATE -> ""
        }
        val displayLevel = if (designer.displayLevel.isNotBlank()) {
            designer.displayLevel
        } else {
            textView.context.getString(DesignerStrings.DEFAULT_DISPLAY_LEVEL)
        }
        textView.text = "${designer.nickName} $displayLevel$genderText"
    }
}
