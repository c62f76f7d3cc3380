/*
 * Composes the top bar with its localized title, passing on settings clicks and a provider for the
 * header offset.
 */
package com.kakao.beauty.taldanor.ui.my

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.kakao.beauty.taldanor.ui.my.ui.MyTopBar

@Composable
internal fun MyTopBarSection(
    headerOffset: State<Float>,
    viewModel: MyViewModel
) {
    // Keep the same offset provider across recompositions while the state object is unchanged
    val headerOffsetProvider = remember(headerOffset) { { headerOffset.value } }
    // The offset is read only when MyTopBar calls the provider, so offset changes do not recompose
    // this section.
    MyTopBar(
        offset = headerOffsetProvider,
        title = stringResource(MyHeaderStrings.topBarTitle),
        onSettingsClicked = viewModel::onSettingsButtonClicked
    )
}
