package com.kakao.beauty.taldanor.ui.home.v2.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.kakao.beauty.taldanor.compose.component.Gap

/**
 * Both dividers give the same 12 gap between lazy list items.
 */
val quickButtonDivider: @Composable LazyItemScope.() -> Unit = {
    Gap(12)
}

val quickButtonDividerTwo: @Composable LazyItemScope.() -> Unit = {
    Gap(12)
}
