/*
 * Provides one shared composable lambda that draws the back icon for the profile edit header.
 */
package com.kakao.beauty.taldanor.ui.profile.edit.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.kakao.beauty.taldanor.ui.profile.edit.ProfileEditDrawables

/**
 * The fixed content description gives screen readers a label for the icon.
 */
@Suppress("FunctionNaming")
internal val backIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(ProfileEditDrawables.ICON_SECONDARY),
        contentDescription = "뒤로가기"
    )
}
