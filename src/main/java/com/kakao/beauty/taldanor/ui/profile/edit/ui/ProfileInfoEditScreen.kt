/*
 * Compose UI for the profile-info edit section, which stacks a name field, an embedded
 * mobile-verification fragment, gender choices and a birthday row in one column. Values flow down
 * from a ProfileInfo and the gender code list, and each change goes back up through a callback, so
 * the caller owns the edited state. The only state held here is the name field's focus flag, which
 * decides whether the name is shown masked. ProfileInfoItem gives the name, gender and birthday
 * rows a shared layout with a fixed-width title column.
 */
package com.kakao.beauty.taldanor.ui.profile.edit.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager

import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import theme.AppTheme
import com.kakao.beauty.taldanor.compose.component.HorizontalDivider
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.ui.profile.edit.ProfileEditDrawables
import com.kakao.beauty.taldanor.ui.profile.edit.ProfileEditStrings
import com.kakao.beauty.taldanor.ui.profile.edit.ProfileEditViewIds
import com.kakao.beauty.taldanor.ui.profile.edit.data.ProfileInfo
import com.kakao.beauty.taldanor.ui.profile.edit.mobile.MobileVerificationFragment

import app.model2.ProfileCode

import theme.AppColors

@Composable
fun MobileVerificationFragmentContainer(
    fragmentManager: FragmentManager
) {
    // The factory runs only when the view is first created, so the fragment transaction is issued
    // once per created container and not on every recomposition.
    AndroidView(
        modifier = Modifier.fillMaxWidth(),
        factory = { context ->
            // Hosts the mobile verification fragment in a view with a fixed id
            FragmentContainerView(context).apply {
                // The id must be set before the transaction below, because replace looks up its
                // target container by this same id.
                id = ProfileEditViewIds.MOBILE_VIEW_ID
                fragmentManager.beginTransaction()
                    .replace(ProfileEditViewIds.MOBILE_VIEW_ID, MobileVerificationFragment())
                    .commit()
            }
        }
    )
}

@Composable
fun ProfileInfoBirth(
    birthday: Pair<Int, Int>,
    onClicked: () -> Unit,
) {
    // The birthday counts as set only when both parts are positive; for example, (0, 15) or (3, 0)
    // falls back to the placeholder label in green, while (3, 15) formats both numbers into the
    // label in white.
    val setBirthday = birthday.run { first > 0 && second > 0 }
    val text = if (setBirthday) {
        stringResource(ProfileEditStrings.LABEL_BIRTH_SET, birthday.first, birthday.second)
    } else {
        stringResource(ProfileEditStrings.LABEL_BIRTH)
    }
    val color = if (setBirthday) {
        AppColors.white
    } else {
        AppColors.green
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClicked),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        TaldanorRegularText(text = text, fontSize = 15, color = color)
        HorizontalDivider(width = 4)
        Icon(
            painter = painterResource(ProfileEditDrawables.IMAGE_ARROW),
            contentDescription = "날짜 선택"
        )
    }
}

@Composable
fun ProfileInfoEditNameText(
    text: String,
    onTextChanged: (String) -> Unit,
    focusRequest: FocusRequester,
) {

    // Local to this composable, so it starts false again whenever the field leaves and re-enters
    // composition, which shows the name masked.
    var isFocused by remember { mutableStateOf(false) }
    val defaultTextFieldStyle = AppTheme.typography.button.copy(
        fontSize = AppTheme.dpToSp(15.dp),
    )

    // Uses the typography's own text color when it defines one; otherwise it takes the enabled
    // text color from the material text-field defaults, so the text never ends up with an
    // unspecified color.
    val color = defaultTextFieldStyle.color.takeIf {
        it != Color.Unspecified
    } ?: TextFieldDefaults.textFieldColors(
        backgroundColor = Color.Transparent,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
    ).textColor(enabled = true).value

    // The real text appears only while focused, so edits are made on the actual name and not on
    // the asterisk version.
    val showText = if (isFocused) {
        text
    } else {
        text.maskName()
    }
    BasicTextField(
        value = showText,
        onValueChange = {
            if (!it.contains("*")) {
                // Any value containing '*' is dropped, including a typed asterisk, so the masked
                // form shown when unfocused is never passed back as the name.
                onTextChanged(it)
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .onFocusChanged { isFocused = it.isFocused }
            .focusRequester(focusRequest),
        textStyle = defaultTextFieldStyle.merge(
            TextStyle(color = color)
        ),
        singleLine = true,
        decorationBox = { innerTextField ->
            Box(contentAlignment = Alignment.TopStart) {
                // The check uses the raw text, and maskName returns an empty string for empty
                // input, so the placeholder and an empty inner field appear together.
                if (text.isEmpty()) {
                    TaldanorRegularText(
                        text = stringResource(ProfileEditStrings.LABEL_NAME),
                        fontSize = 15,
                        color = AppColors.green,
                    )
                }
                innerTextField()
            }
        }
    )
}

@Composable
fun ProfileInfoEditScreen(
    fragmentManager: FragmentManager,
    profileInfo: ProfileInfo,
    genders: List<ProfileCode>,
    focusRequest: FocusRequester,
    onGenderChange: (ProfileCode) -> Unit,
    onBirthClicked: () -> Unit,
    onNameChanged: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TaldanorBoldText(
            text = stringResource(ProfileEditStrings.LABEL_PROFILE_INFO_TITLE),
            fontSize = 16
        )
        VerticalDivider(16)
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp),
            color = AppColors.divider
        )
        VerticalDivider(8)

        ProfileInfoItem(
            title = stringResource(ProfileEditStrings.LABEL_TITLE_NAME),
            caption = stringResource(ProfileEditStrings.LABEL_TITLE_NAME_SUB)
        ) {
            // The focus requester is passed through, so the caller can move focus to the name
            // field and, by doing so, reveal the unmasked name.
            ProfileInfoEditNameText(profileInfo.name, onNameChanged, focusRequest)
        }

        // This sits outside ProfileInfoItem, so it has no title column and spans the full width
        // between the name and gender rows.
        MobileVerificationFragmentContainer(fragmentManager = fragmentManager)

        ProfileInfoItem(
            title = stringResource(ProfileEditStrings.LABEL_TITLE_GENDER)
        ) {
            ProfileInfoGender(genders, profileInfo.gender, onGenderChange)
        }

        ProfileInfoItem(
            title = stringResource(ProfileEditStrings.LABEL_TITLE_BIRTH)
        ) {
            ProfileInfoBirth(profileInfo.birthDay, onBirthClicked)
        }
    }
}

/**
 * Every parameter has a default, which lets the preview render this row with no arguments.
 */
@Preview
@Composable
fun ProfileInfoItem(
    title: String = "타이틀",
    caption: String = "",
    content: @Composable () -> Unit = {},
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The 95dp title column keeps the content of every row starting at the same horizontal
        // position; an empty caption still adds the 4-wide divider after the title.
        Row(
            modifier = Modifier
                .width(95.dp)
                .padding(vertical = 19.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            TaldanorRegularText(text = title, fontSize = 15, color = AppColors.green)
            HorizontalDivider(width = 4)
            TaldanorRegularText(text = caption, fontSize = 12, color = AppColors.green)
        }
        content()
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ProfileInfoGender(
    genders: List<ProfileCode>,
    currentGender: String,
    onCheckedChange: (ProfileCode) -> Unit
) {
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // Buttons appear in list order and wrap onto new lines when the row is full; an empty list
        // renders nothing.
        genders.forEach { code ->
            ProfileEditCheckedText(code.text, code.code == currentGender) {
                onCheckedChange(code)
            }
        }
    }
}

// Keeps the first character (and the last one for names longer than two) and masks the rest with '*'
private fun String.maskName() = when (length) {
    // Examples: "Jo" becomes "J*", "A" stays "A" because zero asterisks are repeated, and "Alex"
    // becomes "A**x".
    0 -> ""
    1, 2 -> first() + "*".repeat(length - 1)
    else -> first() + "*".repeat(length - 2) + last()
}
