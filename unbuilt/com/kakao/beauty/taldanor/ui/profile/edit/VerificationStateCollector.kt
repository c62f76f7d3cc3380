/*
 * Turns each ProfileEditEvent into a guide dialog on the fragment. The event's kind picks three
 * string resource ids, and the view model's save-enabled state decides whether the dialog shows a
 * cancel control.
 */
package com.kakao.beauty.taldanor.ui.profile.edit

import kotlinx.coroutines.flow.FlowCollector

internal class VerificationStateCollector(
    private val fragment: ProfileEditFragment,
) : FlowCollector<ProfileEditEvent> {

    /**
     * 내부 파라미터 event 타입 ProfileEditEvent
     * 이벤트에 해당하는 문자열 리소스로 안내 다이얼로그를 표시합니다.
     */
    override suspend fun emit(event: ProfileEditEvent) {
        // Retry and Refresh both use CONFIRM_BUTTON, while Save and Dismiss get their own buttons;
        // every event kind has its own title and message. Any other event yields 0 for all three
        // ids.
        val (titleStringId, messageStringId, buttonStringId) = when (event) {
            is ProfileEditEvent.Retry -> Triple(
                ProfileEditStrings.RETRY_TITLE,
                ProfileEditStrings.RETRY_MESSAGE,
                ProfileEditStrings.CONFIRM_BUTTON
            )
            is ProfileEditEvent.Refresh -> Triple(
                ProfileEditStrings.REFRESH_TITLE,
                ProfileEditStrings.REFRESH_MESSAGE,
                ProfileEditStrings.CONFIRM_BUTTON
            )
            is ProfileEditEvent.Save -> Triple(
                ProfileEditStrings.SAVE_TITLE,
                ProfileEditStrings.SAVE_MESSAGE,
                ProfileEditStrings.SAVE_BUTTON
            )
            is ProfileEditEvent.Dismiss -> Triple(
                ProfileEditStrings.DISMISS_TITLE,
                ProfileEditStrings.DISMISS_MESSAGE,
                ProfileEditStrings.DISMISS_BUTTON
            )
            else -> Triple(0, 0, 0)
        }

        // The value is read when each event arrives, so cancelVisible is true only if saving is
        // enabled at that moment; both branches pass the same ids.
        if (fragment.viewModel.isSaveEnabled().value) {
            fragment.showGuideDialog(
                titleStringId = titleStringId,
                messageStringId = messageStringId,
                buttonStringId = buttonStringId,
                cancelVisible = true
            )
        } else {
            fragment.showGuideDialog(
                titleStringId = titleStringId,
                messageStringId = messageStringId,
                buttonStringId = buttonStringId,
                cancelVisible = false
            )
        }
    }
}
