/*
 * Labels an event popup's negative button according to the popup's closing type, and hides the
 * button when no label applies.
 */
package com.kakao.beauty.taldanor.ui.etc.event

import android.widget.Button
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import app.resource.ids.StringIds
import com.kakao.beauty.model.taldanor.EventPopup

object EventPopupBindingAdapters {

  @JvmStatic
  @BindingAdapter("negativeButtonLabel")
  fun setNegativeButtonLabel(button: Button, eventPopup: EventPopup?) {
    val negativeButton = button

    // A null popup, or any closingType other than TODAY and TERM, falls through to null here.
    val label = when (eventPopup?.closingType) {
      EventPopup.ClosingType.TODAY -> {
        button.context.getString(StringIds.secondStringId)
      }
      EventPopup.ClosingType.TERM -> {
        button.context.getString(StringIds.firstStringId)
      }
      else -> null
    }

    with(negativeButton) {
      // Visibility is set on every bind, so a recycled button that was hidden for one popup shows
      // again for the next popup that has a label.
      isVisible = when (label) {
        null -> false
        else -> true
      }

      if (label != null) {
        text = label
      }
    }
  }
}
