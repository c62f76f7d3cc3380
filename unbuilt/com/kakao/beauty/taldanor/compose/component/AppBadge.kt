/*
 * Renders an app badge as a left-aligned horizontal row that holds Divider(4) and then a
 * TaldanorImage with the badge's imageUrl.
 */
package com.kakao.beauty.taldanor.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.kakao.beauty.taldanor.compose.common.TaldanorImage

import appinfo.AppInfosBadge

@Composable
fun AppBadge(appInfosBadge: AppInfosBadge) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Divider(4)
        // The badge's width and height values are used directly as dp, so a width of 24 yields
        // 24.dp.
        TaldanorImage(
            modifier = Modifier
                .width(appInfosBadge.width.dp)
                .height(appInfosBadge.height.dp),
            url = appInfosBadge.imageUrl
        )
    }
}
