package com.kakao.beauty.taldanor.ui.home.v2.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kakao.beauty.taldanor.compose.component.Divider
import ub.AdBannerAdapter

/**
 * Displays the ad banner list, wrapped in a [RecyclerView], between two dividers.
 *
 * @param adapter The adapter which provides the data to display inside the list.
 */
@Composable
fun AdBannerScreen(adapter: AdBannerAdapter) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider(weight = 40)
        // The factory runs once, so a different adapter passed on recomposition is never set on
        // this RecyclerView.
        AndroidView(
            factory = { context ->
                RecyclerView(context).apply {// create RecyclerView
                    // RecyclerView lays out no items without a layout manager.
                    layoutManager = LinearLayoutManager(context) // define layout manager
                    // Inside apply, a bare adapter means the RecyclerView property, so the
                    // parameter would be assigned to itself.
                    this.adapter = adapter
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        )
        Divider(weight = 24)
    }
}
