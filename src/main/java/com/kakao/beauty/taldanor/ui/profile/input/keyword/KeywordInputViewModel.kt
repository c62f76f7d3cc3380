/*
 * Loads the keyword codes once, when the view model is created, and posts them as a one-shot Event
 * for the screen. It also tracks the codes the user has chosen and works out whether submitting is
 * allowed. Selection changes arrive through onKeywordsChanged, which writes selectedCodes. A
 * mediator watches selectedCodes and recomputes canSubmit. sendKeywords saves the chosen codes as
 * a profile update.
 */
package com.kakao.beauty.taldanor.ui.profile.input.keyword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.profile.input.MutableProfile
import app.model2.ProfileCode
import resources2.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import result.Result2.Failure
import result.Result2.Success
import app.profile.usecase.GetProfileCodes
import app.profile.usecase.SaveProfile as UpdateProfile

class KeywordInputViewModel(
    private val getBeautyKeywordCodesUseCase: GetProfileCodes,
    private val updateProfileUseCase: UpdateProfile
) : BaseViewModel(), KeywordListener {

    private val mutableCanSubmit = MediatorLiveData<Event<Boolean>>()
    val canSubmit: LiveData<Event<Boolean>> = mutableCanSubmit

    private val mutableCodesResult = MutableLiveData<Event<List<ProfileCode>>>()
    val codesResult: LiveData<Event<List<ProfileCode>>> = mutableCodesResult

    val selectedCodes = MutableLiveData<List<ProfileCode>>()

    init {
        scope.launch {
            when (val result = getBeautyKeywordCodesUseCase.execute()) {
                is Success -> result.value?.codes?.let { mutableCodesResult.value = Event(it) }
                is Failure -> {
                    // A failed fetch rethrows inside the launched coroutine, so no codes are
                    // posted.
                    throw result.exception
                }
                else -> Unit
            }
        }

        // canSubmit is recomputed on every selection change, but only while canSubmit has an
        // active observer.
        mutableCanSubmit.addSource(selectedCodes) { updateCanSubmit() }
    }

    fun sendKeywords(): Job = scope.launch {
        // Nothing is saved when the selection is null or empty; callers can join the returned Job
        // to wait for the save.
        selectedCodes.value
            ?.map(ProfileCode::code)
            ?.takeUnless { it.isEmpty() }
            ?.let { MutableProfile(beautyKeywordCodes = it).toEntity() }
            ?.let { updateProfileUseCase.execute(it) }
    }

    override fun onKeywordsChanged(codes: List<ProfileCode>) {
        selectedCodes.value = codes
    }

    fun updateCanSubmit() {
        // True only when at least one code is selected; a null selection counts as empty.
        mutableCanSubmit.value = Event(selectedCodes.value.isNullOrEmpty().not())
    }
}
