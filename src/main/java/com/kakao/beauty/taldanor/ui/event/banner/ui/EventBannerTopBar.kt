package com.kakao.beauty.taldanor.ui.event.banner.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.compose.common.TaldanorTopBar

/**
 * The event list's top bar: its title, and a back button. The bar follows the list's scroll
 * offset as the other scrolling screens' bars do.
 */
@Composable
fun EventBannerTopBar(offset: Float, onBackClicked: () -> Unit) {
    TaldanorTopBar(
        title = stringResource(R.string.event_banner_title),
        offset = { offset },
        onBackClicked = onBackClicked,
    )
}
