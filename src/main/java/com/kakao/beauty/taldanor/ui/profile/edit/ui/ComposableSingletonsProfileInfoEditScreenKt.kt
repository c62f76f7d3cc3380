package com.kakao.beauty.taldanor.ui.profile.edit.ui

import androidx.compose.runtime.Composable

/**
 * Empty composable content.
 */
@Suppress("FunctionNaming")
internal val infoEditLambda: @Composable () -> Unit = { }
