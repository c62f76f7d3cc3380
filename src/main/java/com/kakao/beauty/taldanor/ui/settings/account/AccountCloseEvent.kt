/*
 * Defines the two one-off signals that account closing sends to the UI.
 */
package com.kakao.beauty.taldanor.ui.settings.account

internal sealed class AccountCloseEvent {
    object ShowCloseConfirm : AccountCloseEvent()
    object NavigateAfterClose : AccountCloseEvent()
}
