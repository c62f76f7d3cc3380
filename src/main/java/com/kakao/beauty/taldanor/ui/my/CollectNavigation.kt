/*
 * Suspends collecting navigation URLs from the view model and navigates to each one.
 */
package com.kakao.beauty.taldanor.ui.my

import kotlinx.coroutines.flow.collectLatest

internal suspend fun MyFragment.collectNavigation() {
    myViewModel.navigationUrl.collectLatest {
        navigate(it)
    }
}
