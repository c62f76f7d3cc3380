/*
 * Data-binding adapters for the sign-up screens: one puts a required or optional label in front of
 * a TextView's current text, and the other switches a TextView between the checked and unchecked
 * 15-size text styles.
 */
package com.kakao.beauty.taldanor.ui.signup

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.kakao.beauty.taldanor.R

object BindingAdapters {
    // Prefixes the current text with a "(required)" or "(optional)" label.
    @JvmStatic
    @BindingAdapter("addHeaderText")
    fun setAddHeaderText(view: TextView, mandatory: Boolean) {
        val type: String
        val text: String
        if (mandatory) {
            type = view.resources.getString(R.string.signup_term_required)
            text = "($type) ${view.text}"
        } else {
            type = view.resources.getString(R.string.signup_term_selectable)
            text = "($type) ${view.text}"
        }

        // The label goes in front of whatever text the view holds at this moment, so each run of
        // the adapter adds another label in front of the existing text.
        view.text = text
    }

    @JvmStatic
    @BindingAdapter("checkedText15Appearance")
    fun setCheckedText15Appearance(textview: TextView, checked: Boolean?) {
        // A null value counts as unchecked, so an unset binding shows the unchecked style.
        if (checked == true) {
            textview.setTextAppearance(R.style.text15_checked)
        } else {
            textview.setTextAppearance(R.style.text15_unchecked)
        }
    }
}
