/*
 * Renders one full-width notice row: a bold label taken from string resources, a spacer, the
 * notice title and a trailing icon, all top-aligned on the given background. Tapping anywhere on
 * the row, with no ripple, passes the notice's app link to the caller, so what the link opens is
 * left to whoever supplies onLatestNoticeClicked.
 */
package com.kakao.beauty.taldanor.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import app.model2.Notice

import com.kakao.beauty.taldanor.compose.behavior.noRippleClickable
import com.kakao.beauty.taldanor.compose.component.HorizontalDivider

import theme.AppColors

import resources.AppDrawables
import resources.AppStrings

@Composable
fun CommonNotice(
    notice: Notice,
    onLatestNoticeClicked: (String) -> Unit,
    backgroundColor: Color = AppColors.background,
) = Row(
    modifier = Modifier.fillMaxWidth()
        .background(backgroundColor)
        .noRippleClickable {
            // A notice with a null appLink makes the tap a no-op, so the callback only ever
            // receives a non-null link.
            notice.appLink?.let { onLatestNoticeClicked(it) }
        }
        .padding(16.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
) {
    TaldanorBoldText(
        text = stringResource(id = AppStrings.notice),
        color = AppColors.white,
        fontSize = 15
    )
    HorizontalDivider(8)

    // Weight 1f gives the title all width left over after the label and icon, so a long title is
    // cut to one ellipsized line and the icon stays at the right edge; a null title shows as empty
    // text.
    TaldanorRegularText(
        modifier = Modifier.weight(weight = 1f),
        text = notice.title ?: "",
        color = AppColors.white,
        fontSize = 15,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
    Icon(
        painter = painterResource(id = AppDrawables.moreIcon),
        contentDescription = "더보기 아이콘"
    )
}
