/*
 * Shows a brown row for a favorite that can no longer be used: an unavailable icon followed by a
 * centered teal message. The message is built from three string resources so that only its middle
 * part stands out in off-white.
 */
package com.kakao.beauty.taldanor.ui.favorite.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import com.kakao.beauty.taldanor.compose.component.HorizontalDivider
import com.kakao.beauty.taldanor.compose.component.WeightDivider
import theme.AppColors
import resources.AppStrings
import drawables.DrawableRes

@Composable
fun InactiveFavoriteItem(modifier: Modifier) {

    Row(
        modifier = modifier.background(color = AppColors.brown),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // This weight of 0.8 and the 0.2 at the end of the row sit on either side of the icon and
        // text, so the two are unequal.
        WeightDivider(weight = 0.8f)

        // Tinted teal to match the message text beside it.
        Icon(
            painter = painterResource(DrawableRes.icUnavailable),
            contentDescription = "이용 불가 아이콘",
            tint = AppColors.teal
        )

        // A fixed gap of 6 separates the icon from the message.
        HorizontalDivider(width = 6)

        TaldanorRegularText(
            text = buildAnnotatedString {
                append(stringResource(AppStrings.inactiveFavoriteMessageStart))
                // Only this span overrides the color, so the start and end parts keep the teal
                // passed to the text below.
                withStyle(style = SpanStyle(color = AppColors.offWhite)) {
                    append(stringResource(AppStrings.inactiveFavoriteMessageHighlight))
                }
                append(stringResource(AppStrings.inactiveFavoriteMessageEnd))
            },
            fontSize = 14,
            textAlign = TextAlign.Center,
            color = AppColors.teal
        )

        WeightDivider(weight = 0.2f)

    }
}
