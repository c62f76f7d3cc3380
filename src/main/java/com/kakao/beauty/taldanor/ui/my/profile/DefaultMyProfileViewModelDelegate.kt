/*
 * Keeps the user's profile in a state flow and turns profile clicks into one-shot events. A view
 * model calls loadProfileInternal to fill the state from the account use case. It forwards taps to
 * onProfileClicked, which emits on the click flow from the injected external scope.
 */
package com.kakao.beauty.taldanor.ui.my.profile

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kakao.model.KakaoProfile
import account.usecase.AccountInfoUseCase

class DefaultMyProfileViewModelDelegate(
    private val getKakaoProfileUseCase: AccountInfoUseCase,
    private val externalScope: CoroutineScope,
    private val mainDispatcher: CoroutineDispatcher
) : MyProfileViewModelDelegate {
    /**
     * Starts as a profile whose three fields are all null, and keeps that value until a load
     * returns a non-null profile.
     */
    private val profileState = MutableStateFlow(KakaoProfile(null, null, null))
    override val profileStateFlow = profileState.asStateFlow()

    /**
     * Has no replay or buffer, so emit suspends until every current collector takes the event, and
     * a click with no collector is lost.
     */
    private val profileClickEvents = MutableSharedFlow<Unit>()
    override val profileClickFlow = profileClickEvents.asSharedFlow()

    /**
     * Any failure from the use case other than cancellation is caught and the last profile is kept,
     * so callers never see an exception except cancellation.
     */
    override suspend fun loadProfileInternal() {
        runCatching {
            // A null result from the use case leaves the current profile in place instead of
            // clearing it.
            getKakaoProfileUseCase()?.let { profileState.value = it }
        }.onFailure { if (it is CancellationException) throw it }
    }

    override fun onProfileClicked() {
        // Runs on the external scope, so the call returns at once and the emit can finish after
        // the caller's own scope ends.
        externalScope.launch(mainDispatcher) {
            profileClickEvents.emit(Unit)
        }
    }
}
