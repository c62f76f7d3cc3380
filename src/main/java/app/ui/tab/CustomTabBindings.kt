/*
 * A data binding adapter that checks a tab text view and switches its primary-tab text appearance
 * to match.
 */
package app.ui.tab

import android.widget.CheckedTextView
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import app.br.TextAppearanceRes

@BindingAdapter("bindCustomTabText")
fun setCustomTabChecked(textView: CheckedTextView, isChecked: Boolean) {
    textView.setChecked(isChecked)
    // The appearance is reapplied on every binding, so unchecking restores the unselected style.
    TextViewCompat.setTextAppearance(
        textView,
        if (isChecked) {
            TextAppearanceRes.primaryTabSelected
        } else {
            TextAppearanceRes.primaryTabUnselected
        }
    )
}
