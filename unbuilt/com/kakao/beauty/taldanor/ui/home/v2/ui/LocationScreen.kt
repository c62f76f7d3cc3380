package com.kakao.beauty.taldanor.ui.home.v2.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.kakao.beauty.taldanor.compose.common.TaldanorText
import com.kakao.beauty.taldanor.ui.home.v2.HomeStrings

import design.HairshopColors

/**
 * Hint and note share padding, size 11 and label color; only the string differs, so change both
 * together.
 */
val locationHint: @Composable () -> Unit = {
    TaldanorText(
        Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        stringResource(HomeStrings.locationHeaderLabel),
        11,
        color = HairshopColors.labelColor(),
    )
}

val locationNote: @Composable () -> Unit = {
    TaldanorText(
        Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        stringResource(HomeStrings.locationFooterLabel),
        11,
        color = HairshopColors.labelColor(),
    )
}
