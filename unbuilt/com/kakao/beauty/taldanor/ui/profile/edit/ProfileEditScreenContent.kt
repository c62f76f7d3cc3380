package com.kakao.beauty.taldanor.ui.profile.edit

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.navigation.fragment.findNavController
import app.model2.ProfileCode
import com.kakao.beauty.taldanor.ui.profile.edit.data.ProfileAdditional
import com.kakao.beauty.taldanor.ui.profile.edit.data.ProfileInfo
import com.kakao.beauty.taldanor.ui.profile.edit.data.ProfileNotification
import com.kakao.beauty.taldanor.ui.profile.edit.ui.profileEditBody
import com.kakao.beauty.taldanor.ui.profile.edit.ui.profileEditSaveScreen
import com.kakao.beauty.taldanor.ui.profile.edit.ui.profileEditTopHeader
import com.kakao.beauty.model.taldanor.ProfileCodes

class ProfileEditScreenContent(
    private val scrollState: ScrollState,
    private val fragment: ProfileEditFragment,
    private val focusRequester: FocusRequester,
    private val profileInfo: State<ProfileInfo>,
    private val genders: State<List<ProfileCode>>,
    private val additionalInfoCodes: State<List<ProfileCodes>>,
    private val profileAdditional: State<ProfileAdditional>,
    private val isEditingNameOrPhone: State<Boolean>,
    private val isEditingPrivacyConsent: State<Boolean>,
    private val profileNotifications: MutableState<List<ProfileNotification>>,
    private val isProfileEditing: State<Boolean>
) {
    /**
     * Every State is read during composition, so a change to any of them recomposes this whole
     * screen.
     */
    @Composable
    operator fun invoke() {
        // Box draws its children in order, so the save screen is drawn last, on top of the body,
        // at the bottom edge.
        Box(modifier = Modifier.Companion.fillMaxSize(), contentAlignment = Alignment.Companion.TopStart
        ) {
            // Reading scrollState.value here makes this content recompose on every scroll change.
            profileEditTopHeader(
                scrollValue = scrollState.value,
                profileImageUrl = profileInfo.value.profileImageUrl,
                nickName = profileInfo.value.nickName,
                onProfileImageClick = {
                    fragment.accessProfileEditViewModel().onProfileImageClick()
                },
                onBackPressed = { fragment.accessHandleBackPress() }
            )
            // The body gets the ScrollState object itself, the same one whose value the header
            // reads.
            profileEditBody(
                childFragmentManager = fragment.childFragmentManager,
                scrollState = scrollState,
                info = profileInfo.value,
                genderItems = genders.value,
                focusRequester = focusRequester,
                additionalInfoCodes = additionalInfoCodes.value,
                profileAdditional = profileAdditional.value,
                isEditingNameOrPhone = isEditingNameOrPhone.value,
                isEditingPrivacyConsent = isEditingPrivacyConsent.value,
                profileNotifications = profileNotifications.value,
                onNicknameChanged = {
                    fragment.accessProfileEditViewModel().onNicknameChanged(it)
                },
                onSelectGender = {
                    fragment.accessProfileEditViewModel().onCodeSelected(ProfileCodes.Group.Gender, it)
                },
                onEditPhoneNumberClick = {
                    fragment.accessProfileEditViewModel().onEditPhoneNumberClick()
                },
                onCodeSelected = { group, code ->
                    when (group) {
                        // Beauty keywords use their own handler. Every other group, Gender
                        // included, goes to the generic onCodeSelected.
                        ProfileCodes.Group.ProfileBeautyKeyword -> {
                            fragment.accessProfileEditViewModel().onBeautyKeywordSelected(code)
                        }
                        else -> {
                            fragment.accessProfileEditViewModel().onCodeSelected(group, code)
                        }
                    }
                },
                onNotificationCheckedChange = fragment.accessNotificationCheckedChangeHandler(),
                onRegisterPrivacyPolicyOnClick = {
                    fragment.findNavController().navigate(ProfileEditNavigation.toPrivacyPolicy())
                }
            )
            profileEditSaveScreen(
                modifier = Modifier.Companion
                    .align(Alignment.Companion.BottomCenter),
                isProfileEditing = isProfileEditing.value,
                onSaveButtonClick = {
                    fragment.accessProfileEditViewModel().onSaveClick()
                }
            )
        }
    }
}
