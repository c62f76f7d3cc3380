/*
 * Shows a screen title as white medium-weight text at size 20, inset 24dp on the left and right.
 */
package com.kakao.beauty.taldanor.compose.common

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import theme.AppColors

@Composable
fun TaldanorHeader(title: String) =
    TaldanorMediumText(text = title, color = AppColors.white, fontSize = 20, modifier = Modifier.padding(horizontal = 24.dp))
