/*
 * Composable that shows the style book top bar with the menu title, follows the header offset and
 * passes search and like clicks to the view model.
 */
package com.kakao.beauty.taldanor.ui.style.book

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.style.book.ui.StyleBookTopBar

@Composable
fun StyleBookTopBarContent(
    headerOffset: State<Float>,
    fragment: StyleBookFragment,
) {
    StyleBookTopBar(
        offset = remember(headerOffset) { { headerOffset.value } },
        title = stringResource(R.string.menu),
        onSearchButtonClicked = fragment.viewModel::onSearchButtonClicked,
        onLikeButtonClicked = fragment.viewModel::onLikeButtonClicked,
    )
}
