/*
 * Draws the screen title as one bold white line at font size 20, inside a box of fixed height. The
 * text is pinned to the box's bottom-left corner, and the box's height and side insets come from
 * dimension resources.
 */
package com.kakao.beauty.taldanor.ui.my.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.ui.my.MyDimenIds
import com.kakao.beauty.taldanor.ui.my.MyHeaderStrings
import theme.AppColors

/**
 * 마이 헤더 - 타이틀
 */
@Composable
fun MyHeader() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The height comes from MyDimenIds.marginEnd and the side inset from
        // MyDimenIds.marginStart. Because of BottomStart alignment, any spare height sits above
        // the text, so changing that dimension moves the title against the bottom edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(MyDimenIds.marginEnd))
                .padding(
                    horizontal = dimensionResource(MyDimenIds.marginStart),
                    vertical = 0.dp
                ),
            contentAlignment = Alignment.BottomStart
        ) {
            // The text comes from MyHeaderStrings.title through stringResource, so it follows the
            // device locale, and fillMaxWidth with TextAlign.Start keeps it left-aligned within
            // the padded width.
            TaldanorBoldText(
                text = stringResource(MyHeaderStrings.title),
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.white,
                fontSize = 20,
                textAlign = TextAlign.Start
            )
        }
    }
}
