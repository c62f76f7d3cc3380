/*
 * Combines footer click callbacks with an observable footer state and one-shot navigation and
 * crawling-alert event streams, refreshed by a suspending load.
 */
package com.kakao.beauty.taldanor.ui.etc.footer

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface CommonFooterViewModelDelegate : CommonFooterActions {

    val footerItem: StateFlow<CommonFooterItem>

    val navigationUrl: SharedFlow<String>

    val crawlingAlert: SharedFlow<Unit>

    suspend fun loadFooterInternal()

}
