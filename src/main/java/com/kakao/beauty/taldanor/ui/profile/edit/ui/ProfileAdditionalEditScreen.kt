/*
 * Shows the edit controls for one group of additional profile codes as a wrapping row of checkable
 * chips built from the group's code list. ProfileAdditionalEditScreen picks the layout from the
 * group. The beauty-keyword group is multi-select, matched against a list of selected codes. Every
 * other group is single-select, matched against one stored code that currentCodeFor looks up in
 * ProfileAdditional. No selection state is held here: each tap goes up with its group and code,
 * and the chips change only after the caller passes in an updated ProfileAdditional.
 */
package com.kakao.beauty.taldanor.ui.profile.edit.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model2.ProfileCode
import com.kakao.beauty.taldanor.compose.common.TaldanorMediumText
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.ui.profile.edit.ProfileEditStrings
import com.kakao.beauty.taldanor.ui.profile.edit.data.ProfileAdditional
import com.kakao.beauty.model.taldanor.ProfileCodes
import theme.AppColors

/**
 * Single-select row: a chip is checked only when its code string equals currentCode, so at most
 * one is checked if codes are unique, and none when nothing matches.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ProfileAdditionalCodesSingle(
    codes: List<ProfileCode>,
    currentCode: String,
    onCheckedChanged: (ProfileCode) -> Unit,
) {
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        codes.forEach { code: ProfileCode ->
            ProfileEditCheckedText(
                text = code.text,
                isChecked = code.code == currentCode,
                onCheckedChange = { onCheckedChanged(code) },
            )
        }
    }
}

/**
 * Multi-select row: a chip is checked when its code is in currentCodes. Tapping does not toggle
 * anything here; the caller gets the tapped code and decides whether to add or remove it.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ProfileAdditionalCodesMulti(
    codes: List<ProfileCode>,
    currentCodes: List<String>,
    onCheckedChanged: (ProfileCode) -> Unit,
) {
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        codes.forEach { code: ProfileCode ->
            ProfileEditCheckedText(
                text = code.text,
                isChecked = currentCodes.contains(code.code),
                onCheckedChange = { onCheckedChanged(code) },
            )
        }
    }
}

@Composable
fun ProfileAdditionalEditScreen(
    profileCodes: ProfileCodes,
    profileAdditional: ProfileAdditional,
    onCheckedChanged: (ProfileCodes.Group, ProfileCode) -> Unit,
) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 16.dp)) {
        // Only these two groups get a title. Scalp status therefore shows a title and a subtitle,
        // while the hair groups show only a subtitle.
        if (profileCodes.group == ProfileCodes.Group.ProfileBeautyKeyword ||
            profileCodes.group == ProfileCodes.Group.ProfileScalpStatus
        ) {
            ProfileAdditionalTitle(profileCodes.group)
            VerticalDivider(16)
        }

        // Beauty keyword is the only multi-select group; every other group, including any not
        // listed in the helpers below, uses the single-select row.
        when (profileCodes.group) {
            ProfileCodes.Group.ProfileBeautyKeyword -> {
                ProfileAdditionalCodesMulti(
                    codes = profileCodes.codes,
                    currentCodes = profileAdditional.beautyKeywordCodes,
                    onCheckedChanged = {
                        onCheckedChanged(profileCodes.group, it)
                    },
                )
            }
            else -> {
                // For a group with no subtitle this draws nothing, yet the 16 divider below is
                // still added.
                ProfileAdditionalSubTitle(profileCodes.group)
                VerticalDivider(16)
                ProfileAdditionalCodesSingle(
                    codes = profileCodes.codes,
                    currentCode = currentCodeFor(profileCodes.group, profileAdditional),
                    onCheckedChanged = {
                        onCheckedChanged(profileCodes.group, it)
                    },
                )
            }
        }
    }
}

@Composable
fun ProfileAdditionalTitle(group: ProfileCodes.Group) {
    // Any group other than beauty keyword falls to the scalp status title, so this is only right
    // for the two groups checked in ProfileAdditionalEditScreen.
    TaldanorMediumText(
        text = stringResource(
            when (group) {
                ProfileCodes.Group.ProfileBeautyKeyword -> ProfileEditStrings.beautyKeywordTitle
                else -> ProfileEditStrings.scalpStatusTitle
            },
        ),
    )
}

@Composable
fun ProfileAdditionalSubTitle(group: ProfileCodes.Group) {
    // Groups without a subtitle render nothing
    val textId = subTitleIdFor(group) ?: return
    TaldanorRegularText(
        text = stringResource(textId),
        fontSize = 15,
        color = AppColors.teal,
    )
}

/**
 * Maps each single-select group to its subtitle string resource; a null result makes
 * ProfileAdditionalSubTitle return before drawing.
 */
private fun subTitleIdFor(group: ProfileCodes.Group): Int? {
    return when (group) {
        ProfileCodes.Group.ProfileScalpStatus -> ProfileEditStrings.scalpStatusSubTitle
        ProfileCodes.Group.ProfileHairThickness -> ProfileEditStrings.hairThicknessSubTitle
        ProfileCodes.Group.ProfileHairCurly -> ProfileEditStrings.hairCurlySubTitle
        ProfileCodes.Group.ProfileHairStatus -> ProfileEditStrings.hairStatusSubTitle
        ProfileCodes.Group.ProfileHairVolume -> ProfileEditStrings.hairVolumeSubTitle
        ProfileCodes.Group.ProfileHairQuantity -> ProfileEditStrings.hairQuantitySubTitle
        ProfileCodes.Group.ProfileHairAge -> ProfileEditStrings.hairAgeSubTitle
        else -> null
    }
}

/**
 * Returns the stored code field for the group. Groups not listed get an empty string rather than a
 * stored value, so a new single-select group needs a branch here and in subTitleIdFor.
 */
private fun currentCodeFor(group: ProfileCodes.Group, profile: ProfileAdditional): String {
    return when (group) {
        ProfileCodes.Group.ProfileScalpStatus -> profile.scalpStatusCode
        ProfileCodes.Group.ProfileHairThickness -> profile.hairThicknessCode
        ProfileCodes.Group.ProfileHairCurly -> profile.hairCurlyCode
        ProfileCodes.Group.ProfileHairStatus -> profile.hairStatusCode
        ProfileCodes.Group.ProfileHairVolume -> profile.hairVolumeCode
        ProfileCodes.Group.ProfileHairQuantity -> profile.hairQuantityCode
        ProfileCodes.Group.ProfileHairAge -> profile.hairAgeCode
        else -> ""
    }
}
