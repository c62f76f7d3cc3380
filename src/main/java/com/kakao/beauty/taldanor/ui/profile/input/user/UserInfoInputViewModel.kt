/*
 * Collects a gender code and a birth year and month for a profile form, works out whether
 * submission is allowed, and saves the profile. Gender codes load once when the view model is
 * created. The chosen code and the date each sit in a private LiveData, and a mediator turns every
 * change of either into a new validity event. sendUserInfo reads the latest validity event, so it
 * saves nothing until both inputs are valid.
 */
package com.kakao.beauty.taldanor.ui.profile.input.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.model2.ProfileCode
import app.profile.usecase.GetEmojiProfiles as GetGenderCodesUseCase
import app.profile.usecase.SaveProfile as UpdateProfileUseCase
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.profile.input.MutableProfile
import kotlinx.coroutines.launch
import resources2.Event
import result.Result2

class UserInfoInputViewModel(private val getGenderCodesUseCase: GetGenderCodesUseCase,
                             private val updateProfileUseCase: UpdateProfileUseCase) : BaseViewModel(), CodeSelectListener {
    /**
     * Sources only forward changes while submitEnabled has an active observer, so its value can
     * lag otherwise.
     */
    private val validityMediator = MediatorLiveData<Event<Boolean>>()
    val submitEnabled: LiveData<Event<Boolean>> = validityMediator

    private val mutableGenderCodes = MutableLiveData<Event<List<ProfileCode>>>()
    val genderCodes: LiveData<Event<List<ProfileCode>>> = mutableGenderCodes

    private val birthDateEvent = MutableLiveData<Event<Pair<Int, Int>>>()
    val birthDate: LiveData<Event<Pair<Int, Int>>> = birthDateEvent

    private val birthYearMonth = MutableLiveData<Pair<Int, Int>>()
    private val birthYearMonths: LiveData<Pair<Int, Int>> = birthYearMonth

    private val selectedCode = MutableLiveData<ProfileCode>()
    private val selectedCodes: LiveData<ProfileCode> = selectedCode

    init {
        scope.launch {
            val result = getGenderCodesUseCase.execute(true)
            if (result is Result2.Success) {
                mutableGenderCodes.value = Event(result.data)
            }
            if (result is Result2.Error) {
                // Reported through the scope's handler as an error event
                throw result.exception
            }
        }
        // A change to either input recomputes validity from both current values.
        validityMediator.addSource(birthYearMonths) {
            updateSubmitEnabled()
        }
        validityMediator.addSource(selectedCodes) {
            updateSubmitEnabled()
        }
    }

    override fun onCodeSelected(code: ProfileCode?) {
        selectedCode.value = code
    }

    fun emitBirthDate() {
        // Emits (0, 0) when no date has been set yet.
        birthDateEvent.value = Event(birthYearMonth.value ?: Pair(0, 0))
    }

    fun setBirthDate(year: Int, month: Int) {
        birthYearMonth.value = Pair(year, month)
    }

    fun sendUserInfo() = scope.launch {
        // Saves only when the last validity event said true; before any input the value is null
        // and nothing is sent.
        if (submitEnabled.value?.content == true) {
            updateProfileUseCase.execute(MutableProfile(
                gender = selectedCodes.value?.code ?: "",
                bornYear = birthYearMonth.value?.first ?: 0,
                bornMonth = birthYearMonth.value?.second ?: 0
            ).toEntity())
        }
    }

    fun updateSubmitEnabled() {
        val birthMonth = birthYearMonth.value
        // Both date parts must be positive: (1990, 5) with a code selected gives true, while
        // (1990, 0) gives false.
        val selected = selectedCode.value != null && birthMonth != null && birthMonth.first > 0 && birthMonth.second > 0
        validityMediator.value = Event(selected)
    }
}
