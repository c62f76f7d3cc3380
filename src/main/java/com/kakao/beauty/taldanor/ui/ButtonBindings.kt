/*
 * A binding adapter raises a Button by a dimension resource when it is enabled, and drops it to
 * zero height when enabled is false or null.
 */
package com.kakao.beauty.taldanor.ui

import android.widget.Button
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import com.kakao.beauty.taldanor.ui.myaround.search.DimenRes

object ButtonBindings {
    // Apply elevation to Button, unless disabled
    @BindingAdapter("buttonElevation")
    @JvmStatic
    fun bindButtonElevation(button: Button, enabled: Boolean?) {
        // A null enabled counts as disabled. Both elevation and translationZ get this value, so
        // the total Z is twice the dimension when enabled and 0 otherwise.
        val elevation = if (enabled==true) button.resources?.getDimension(DimenRes.buttonElevation) ?: 0F else 0F
        ViewCompat.setElevation(button, elevation)
        ViewCompat.setTranslationZ(button, elevation)
    }
}
