/*
 * Shows the given ConcatAdapter's items in a View-based RecyclerView embedded in Compose, or shows
 * nothing when gonePersonalCards is true.
 */
package com.kakao.beauty.taldanor.ui.home.v2.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

@Composable
fun PersonalCardScreen(gonePersonalCards: Boolean, adapter: ConcatAdapter) {
    // When the flag is true the AndroidView is left out of composition, so the section takes no
    // space, including its 24dp vertical padding.
    if (!gonePersonalCards) {
        AndroidView(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(vertical = 24.dp),
            factory = { context ->
                RecyclerView(context)
                    .apply {
                        // A LinearLayoutManager built this way lists items vertically; the factory
                        // runs only when the view is created, so the layout manager and adapter
                        // are attached once.
                        val manager = LinearLayoutManager(context)
                        layoutManager = manager
                        this.adapter = adapter
                    }
            }
        )
    }
}
