/*
 * Shows an ad banner list below a pink rule, with 40 dp of space above the rule and 32 dp below it
 * and after the list. The list is a RecyclerView hosted inside Compose through AndroidView, with a
 * vertical LinearLayoutManager and the adapter passed in by the caller.
 */
package com.kakao.beauty.taldanor.ui.home.v2.component

import adbanner.AdBannerAdapter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kakao.beauty.taldanor.compose.component.ColorLineDivider
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import theme.AppColors

@Composable
fun AdBanner(adapter: AdBannerAdapter) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VerticalDivider(height = 40)
        ColorLineDivider(color = AppColors.pink, height = 1)
        VerticalDivider(height = 32)
        // The factory runs once when the view is created. The adapter passed at that time stays
        // attached, so later content changes must come through that adapter. The view fills the
        // width, wraps the height of its content, and is inset 24 dp on each side.
        AndroidView(
            factory = { context ->
                val recyclerView = RecyclerView(context)
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = adapter
                recyclerView
            },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 24.dp),
        )
        VerticalDivider(height = 32)
    }
}
