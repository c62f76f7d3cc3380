/*
 * Shows a caller-supplied CampaignCardAdapter as a vertical list by placing a classic RecyclerView
 * inside Compose, at full width with a small gap on top.
 */
package com.kakao.beauty.taldanor.ui.my.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import campaign.impression.CampaignCardAdapter

/**
 * 마이 캠페인 - 캠페인 목록 RecyclerView
 */
@Composable
fun MyCampaign(
    adapter: CampaignCardAdapter,
){
    // The factory runs only when the view is first created, and there is no update block, so a
    // different adapter passed on a later recomposition is not attached.
    AndroidView(
        factory = { context ->
            RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = 4.dp)
    )
}
