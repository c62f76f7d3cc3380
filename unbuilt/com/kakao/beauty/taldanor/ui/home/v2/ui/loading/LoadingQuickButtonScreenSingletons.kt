/*
 * Holds two identical LazyItemScope lambdas, each calling SectionDivider with 12. As object
 * properties, they are created once and reused across every list that passes them.
 */
package com.kakao.beauty.taldanor.ui.home.v2.ui.loading

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Divider items shared by the loading quick button list.
internal object LoadingQuickButtonScreenSingletons {
    val firstDividerItem: @Composable LazyItemScope.() -> Unit = {
        com.kakao.beauty.taldanor.compose.component.SectionDivider(12)
    }

    val secondDividerItem: @Composable LazyItemScope.() -> Unit = {
        com.kakao.beauty.taldanor.compose.component.SectionDivider(12)
    }
}
