/*
 * Sets a verification send button's label depending on whether a code was already requested.
 */
package com.kakao.beauty.taldanor.ui.profile.edit.mobile

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.kakao.beauty.taldanor.ui.profile.edit.ProfileEditStrings

@BindingAdapter("verificationCodeSendButtonLabel")
fun bindVerificationCodeSendButtonLabel(view: TextView, requested: Boolean?) {
    // Only true chooses the resend label; null and false both give the send label.
    val labelId = if (requested == true) {
        ProfileEditStrings.RESEND_CODE
    } else {
        ProfileEditStrings.SEND_CODE
    }
    view.setText(labelId)
}
