/*
 * Contract for holding benefit state: read-only flows to display, suspend loaders that refresh
 * them, and the click actions.
 */
package com.kakao.beauty.taldanor.ui.my.benefit

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface MyBenefitViewModelDelegate: MyBenefitActions {
    val title: StateFlow<String>
    val subtitle: StateFlow<String>
    val hasNewBenefits: StateFlow<Boolean>
    val events: SharedFlow<MyBenefitEvent>

    suspend fun loadBenefitInternal()
    suspend fun checkNewBenefitsInternal()
}
