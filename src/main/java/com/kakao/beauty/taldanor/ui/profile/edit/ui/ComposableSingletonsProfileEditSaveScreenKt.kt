package com.kakao.beauty.taldanor.ui.profile.edit.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.ui.profile.edit.ProfileEditStrings
import theme.AppColors

/**
 * Button 내부 라벨 텍스트 – 글자색 deepPurple, 글자 크기 16
 */
@Suppress("FunctionNaming")
internal val buttonLabelLambda: @Composable RowScope.() -> Unit = {
    TaldanorBoldText(
        text = stringResource(ProfileEditStrings.saveButtonLabel),
        fontSize = 16,
        color = AppColors.deepPurple
    )
}
