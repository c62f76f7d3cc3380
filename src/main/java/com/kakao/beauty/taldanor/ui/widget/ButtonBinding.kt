/*
 * Binds an optional ButtonAttr to a dialog button. A null attribute hides the button. Otherwise it
 * shows the text and sets a throttled click that runs the action and then may dismiss the dialog.
 */
package com.kakao.beauty.taldanor.ui.widget

import android.view.View
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.kakao.beauty.util.ThrottledClickListener

fun ButtonAttr?.bind(button: Button, dialogFragment: DialogFragment) {
    this?.let {
        button.visibility = View.VISIBLE
        button.text = it.buttonText
        button.setOnClickListener(ThrottledClickListener({ view -> onButtonClick(it, dialogFragment, view) }))
    } ?: run {
        // GONE rather than INVISIBLE, so the absent button takes no layout space.
        button.visibility = View.GONE
    }
}

private fun onButtonClick(buttonAttr: ButtonAttr, dialogFragment: DialogFragment, view: View) {
    buttonAttr.onClickListener()
    // The action runs before any dismiss, so it executes while the dialog is still showing.
    if (buttonAttr.isAfterDismiss)
        dialogFragment.dismiss()
}
