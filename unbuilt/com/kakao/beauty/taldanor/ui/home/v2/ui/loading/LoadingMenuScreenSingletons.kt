/*
 * Holds two LazyItemScope content lambdas that each call SectionDivider with 8. Because they live
 * in an object, every use gets the same lambda instance.
 */
package com.kakao.beauty.taldanor.ui.home.v2.ui.loading

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Divider items shared by the loading menu list.
internal object LoadingMenuScreenSingletons {
    val firstDividerItem: @Composable LazyItemScope.() -> Unit = {
        com.kakao.beauty.taldanor.compose.component.SectionDivider(8)
    }

    val secondDividerItem: @Composable LazyItemScope.() -> Unit = {
        com.kakao.beauty.taldanor.compose.component.SectionDivider(8)
    }
}
