/*
 * Collects seven hair and scalp selections for the profile, loads the codes to choose from, and
 * saves only when every selection is filled. Each selection writes a code string into inputState
 * and then recomputes readiness, which is posted as an event. sendHairConditions checks that last
 * posted value, so readiness must have been computed before any save can happen.
 */
package com.kakao.beauty.taldanor.ui.profile.input.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model2.ProfileCode
import app.profile.usecase.SaveProfile as UpdateProfile
import app.profile.usecase.GetProfileCodeList
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.profile.input.MutableProfile
import com.kakao.beauty.model.taldanor.ProfileCodes
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import resources2.Event
import result.Result2

class HairConditionInputViewModel(
    private val getHairConditionCodesUseCase: GetProfileCodeList,
    private val updateProfileUseCase: UpdateProfile
) : BaseViewModel(), HairConditionEventListener {

    private val canSubmitData = MutableLiveData<Event<Boolean>>()
    val canSubmitLiveData: LiveData<Event<Boolean>> = canSubmitData

    private val codesData = MutableLiveData<Event<List<ProfileCodes>>>()
    val codesLiveData: LiveData<Event<List<ProfileCodes>>> = codesData

    private var itemCount = 0
    private val inputState = MutableProfile()

    /**
     * A null code clears the group's field to an empty string, which makes readiness false. A
     * group outside the seven handled cases changes nothing but still triggers a readiness update.
     */
    override fun onConditionSelected(group: ProfileCodes.Group, code: ProfileCode?) {
        val codeText = code?.code ?: ""
        when (group) {
            ProfileCodes.Group.ProfileScalpStatus ->
                inputState.scalpStatusCode = codeText
            ProfileCodes.Group.ProfileHairThickness ->
                inputState.hairThicknessCode = codeText
            ProfileCodes.Group.ProfileHairCurly ->
                inputState.hairCurlyCode = codeText
            ProfileCodes.Group.ProfileHairStatus ->
                inputState.hairStatusCode = codeText
            ProfileCodes.Group.ProfileHairVolume ->
                inputState.hairVolumeCode = codeText
            ProfileCodes.Group.ProfileHairQuantity ->
                inputState.hairQuantityCode = codeText
            ProfileCodes.Group.ProfileHairAge ->
                inputState.hairAgeCode = codeText
            else -> Unit
        }

        updateCanSubmit()
    }

    fun sendHairConditions(): Job = scope.launch {
        // This reads the stored event's content directly, so if readiness was never computed the
        // value is null and nothing is saved.
        if (canSubmitData.value?.content == true) {
            updateProfileUseCase.execute(inputState.toEntity())
        }
    }

    fun updateCanSubmit() {
        // All seven codes must be non-blank. For example, six selections made with hairAgeCode
        // still empty gives false.
        val canSubmit =
            !inputState.hairAgeCode.isBlank() &&
                    !inputState.hairThicknessCode.isBlank() &&
                    !inputState.hairCurlyCode.isBlank() &&
                    !inputState.hairStatusCode.isBlank() &&
                    !inputState.hairVolumeCode.isBlank() &&
                    !inputState.hairQuantityCode.isBlank() &&
                    !inputState.scalpStatusCode.isBlank()

        // A new Event is posted on every call, even when the value has not changed.
        canSubmitData.value = Event(canSubmit)
    }

    /**
     * sharingPossible is set on inputState itself, so it is part of the state that toEntity turns
     * into each saved profile.
     */
    init {
        scope.launch {
            // On failure no codes are posted, so the list stays empty, and the failure is reported
            // as an error event.
            when (val result = getHairConditionCodesUseCase.execute()) {
                is Result2.Success -> {
                    itemCount = result.value.size
                    codesData.value = Event(result.value)
                }
                is Result2.Failure -> throw result.exception
                else -> Unit
            }
        }

        // 모발 컨디션 입력에서는 공유 가능 여부를 true로 고정한다.
        inputState.sharingPossible = true
    }
}
