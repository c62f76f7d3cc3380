/*
 * Suspends collecting crawling alerts from the view model, showing the illegal crawling dialog for
 * each one.
 */
package com.kakao.beauty.taldanor.ui.my

import kotlinx.coroutines.flow.collectLatest

internal suspend fun MyFragment.collectCrawlingAlert() {
    myViewModel.crawlingAlert.collectLatest {
        showIllegalCrawlingDialog()
    }
}
