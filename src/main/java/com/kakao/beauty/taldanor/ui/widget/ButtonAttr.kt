/*
 * Holds the text, click action and dismiss-after-click flag for one dialog button.
 */
package com.kakao.beauty.taldanor.ui.widget

data class ButtonAttr(
    val buttonText: String,
    val isAfterDismiss: Boolean,
    val onClickListener: () -> Unit
)
