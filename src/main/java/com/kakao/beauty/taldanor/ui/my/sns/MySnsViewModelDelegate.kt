/*
 * Lets a view model expose the SNS link list and tapped-URL events through one delegate, with a
 * suspend loader that refreshes the list.
 */
package com.kakao.beauty.taldanor.ui.my.sns

import com.kakao.beauty.model.taldanor.AppLink
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * [DefaultMySnsViewModelDelegate] 참조
 * @see DefaultMySnsViewModelDelegate
 */
interface MySnsViewModelDelegate : SnsClickListener {
    suspend fun loadSnsInternal()
    val snsUrlFlow: SharedFlow<String>
    val snsLinksFlow: StateFlow<List<AppLink>>
}
