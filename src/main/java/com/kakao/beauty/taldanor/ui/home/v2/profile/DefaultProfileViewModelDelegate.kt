/*
 * Loads whether the user has a gender and which gender it is, publishes both as state, and emits a
 * change event when a refresh sees a gender different from the previous refresh.
 */
package com.kakao.beauty.taldanor.ui.home.v2.profile

import app.profile.usecase.CheckProfileFlag
import app.profile.usecase.GetGender
import com.kakao.beauty.model.taldanor.Gender
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import result.Result2

class DefaultProfileViewModelDelegate(
    private val hasUserGenderUseCase: CheckProfileFlag,
    private val getUserGenderUseCase: GetGender,
) : ProfileViewModelDelegate {

    private val _hasUserGenderFlow = MutableStateFlow(false)
    override val observeHasUserGender: StateFlow<Boolean> = _hasUserGenderFlow

    /**
     * With no replay, change events emitted while nobody collects are lost.
     */
    private val _genderChangedFlow: MutableSharedFlow<Unit> = MutableSharedFlow()
    override val observeGenderChanged: SharedFlow<Unit> = _genderChangedFlow

    /**
     * Observers see FEMALE until the first refreshProfile completes.
     */
    private val _gender: MutableStateFlow<Gender?> = MutableStateFlow(Gender.FEMALE)
    override val observeGender: StateFlow<Gender?> = _gender.asStateFlow()

    private var lastGender: Gender? = null

    override suspend fun refreshProfile(forceUpdate: Boolean) {
        // Any non-Success result is read as false.
        _hasUserGenderFlow.value = (hasUserGenderUseCase.execute(forceUpdate) as? Result2.Success)?.value ?: false

        val currentGender = getUserGenderUseCase.execute(forceUpdate)
        // Skipped on the first refresh, when lastGender is still null, so that call only sets the
        // baseline.
        lastGender?.let {
            if (it != currentGender) {
                _genderChangedFlow.emit(Unit)
            }
        }

        _gender.value = currentGender
        lastGender = currentGender
    }
}
