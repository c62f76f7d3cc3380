/*
 * Lets a view model expose profile state and click events through one delegate, with a suspend
 * loader that fills the state.
 */
package com.kakao.beauty.taldanor.ui.my.profile

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kakao.model.KakaoProfile

interface MyProfileViewModelDelegate : ProfileClickListener {
    val profileStateFlow: StateFlow<KakaoProfile>
    val profileClickFlow: SharedFlow<Unit>
    suspend fun loadProfileInternal()
}
