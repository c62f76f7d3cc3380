/*
 * Lays out the profile edit page as a fixed spacer above one scrolling column, whose scroll
 * position lives in the caller's ScrollState. Inside that column, the basic member info comes
 * first. It is followed by one additional-info section per code group, then the notification rows,
 * then a right-aligned account-close link. The body keeps no state of its own: every edit leaves
 * through the passed callbacks, so the caller must feed the changed values back in for the screen
 * to change.
 */
package com.kakao.beauty.taldanor.ui.profile.edit.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.ui.profile.edit.ProfileEditStrings
import com.kakao.beauty.taldanor.ui.profile.edit.data.ProfileAdditional
import com.kakao.beauty.taldanor.ui.profile.edit.data.ProfileInfo
import com.kakao.beauty.taldanor.ui.profile.edit.data.ProfileNotification
import com.kakao.beauty.taldanor.ui.profile.edit.data.getPrivacyNotification
import com.kakao.beauty.model.taldanor.ProfileCodes
import app.model2.ProfileCode
import theme.AppColors

@Composable
fun ProfileEditBody(
    fragmentManager: FragmentManager,
    scrollState: ScrollState,
    profileInfo: ProfileInfo,
    genders: List<ProfileCode>,
    focusRequester: FocusRequester,
    additionalInfoCodes: List<ProfileCodes>,
    profileAdditional: ProfileAdditional,
    isEditingNameOrPhone: Boolean,
    isEditingPrivacyConsent: Boolean,
    profileNotifications: List<ProfileNotification>,
    onNameChanged: (String) -> Unit,
    onGenderChange: (ProfileCode) -> Unit,
    onBirthClicked: () -> Unit,
    onAdditionalCheckedChanged: (group: ProfileCodes.Group, item: ProfileCode) -> Unit,
    onNotificationCheckedChanged: (item: ProfileNotification) -> Unit,
    onAccountClose: () -> Unit,
) {
    // The first divider sits outside verticalScroll, so it stays in place while everything below
    // it scrolls.
    Column(modifier = Modifier.fillMaxWidth()) {
        VerticalDivider(56)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState)
        ) {
            // This divider sits inside the scroll, so, unlike the one above, it moves away with
            // the content.
            VerticalDivider(130)

            //기본 회원정보
            ProfileInfoEditScreen(fragmentManager, profileInfo, genders, focusRequester, onGenderChange, onBirthClicked, onNameChanged)
            //부가 정보
            additionalInfoCodes.forEach { item ->
                ProfileAdditionalEditScreen(item, profileAdditional, onAdditionalCheckedChanged)
            }

            //알림
            if (isEditingNameOrPhone)
                // The privacy notification row is only built while name or phone is being edited,
                // using isEditingPrivacyConsent. It shares onNotificationCheckedChanged with the
                // list below, so that callback must handle this item as well.
                ProfileNotificationScreen(
                    LocalContext.current.getPrivacyNotification(isEditingPrivacyConsent),
                    onNotificationCheckedChanged
                )
            // Each notification gets one row, in list order. An empty list draws no rows, leaving
            // at most the privacy row.
            profileNotifications.forEach { item ->
                ProfileNotificationScreen(item, onNotificationCheckedChanged)
            }

            VerticalDivider(30)

            //회원 탈퇴
            TaldanorBoldText(
                text = stringResource(id = ProfileEditStrings.accountCloseResId),
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(end = 16.dp)
                    .clickable(onClick = { onAccountClose() }),
                fontSize = 13,
                color = AppColors.lime,
            )
            // Because this divider is inside the scroll, it adds scrollable length after the
            // account-close link.
            VerticalDivider(102)
        }
    }
}
