/*
 * Shows a bold white heading at font size 20 from a string resource, padded 16dp at the sides and
 * 8dp on top.
 */
package com.kakao.beauty.taldanor.ui.benefits.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.ui.benefits.BenefitsResourceIds

import theme.AppColors

@Composable
fun BenefitTitle() {
    // There is no bottom padding, so the next element starts right under the text.
    TaldanorBoldText(
        modifier = Modifier.padding(top = 8.dp, start = 16.dp, end = 16.dp),
        text = stringResource(BenefitsResourceIds.themeResId),
        fontSize = 20,
        color = AppColors.white
    )
}
