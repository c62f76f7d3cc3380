/*
 * Data-binding adapter for the checkedFlexboxText attribute. A true value applies the CHECKED text
 * appearance, and false or null applies UNCHECKED.
 */
package com.kakao.beauty.taldanor.ui.widget.dialog.adapter

import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.br.TextAppearanceRes

object FlexboxBindingAdapters {

  @JvmStatic
  @BindingAdapter("checkedFlexboxText")
  fun setCheckedFlexboxText(textview: TextView, checked: Boolean?) {
    textview.setTextAppearance(
      when (checked == true) {
        true -> TextAppearanceRes.CHECKED
        else -> TextAppearanceRes.UNCHECKED
      }
    )
  }
}
