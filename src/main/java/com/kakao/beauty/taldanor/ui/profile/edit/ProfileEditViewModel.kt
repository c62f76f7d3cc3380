/*
 * Backs a profile edit screen. It loads the saved profile and the account nickname and image,
 * keeps an untouched baseline beside an edited copy, and exposes both, plus derived screen state,
 * as flows. User actions change only the edited copy and the edited consent pair, while a combine
 * started in init recomputes whether saving is enabled whenever an edited value changes. Saving
 * checks the name, writes the profile, reloads it as the new baseline and then sends the consent
 * calls that the comparison with the stored consent pair selects. Consent pairs hold profile
 * consent in first and marketing consent in second.
 */
package com.kakao.beauty.taldanor.ui.profile.edit

import androidx.lifecycle.viewModelScope
import app.analytics2.MyPageConsentEvents
import app.model2.Consent
import app.model2.Profile2
import app.model2.ProfileCode
import account.usecase.AccountInfoUseCase
import app.profile.usecase.GetAllProfileCodes
import app.profile.usecase.GetEmojiProfiles
import app.profile.usecase.GetProfile
import app.profile.usecase.SaveProfile
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toAgreementEvent
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.profile.edit.data.ProfileAdditional
import com.kakao.beauty.taldanor.ui.profile.edit.data.ProfileInfo
import com.kakao.beauty.model.taldanor.ProfileCodes
import com.kakao.beauty.model.taldanor.ServicePolicy
import com.kakao.beauty.model.taldanor.ServicePolicyStatus
import com.kakao.beauty.util.areDataClassesEqual
import taldanor.account.usecase.EventAgreeUseCase
import taldanor.account.usecase.PushAgreeUseCase
import taldanor.account.usecase.ServicePolicyTypeUseCase
import taldanor.account.usecase.ServicePolicyUseCase
import taldanor.account.usecase.TermsAgreeUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import resources2.Event
import result.Result2
import com.kakao.beauty.model.flatMap as mapSuspend

class ProfileEditViewModel(
    private val getKakaoProfileUseCase: AccountInfoUseCase,
    private val getProfileUseCase: GetProfile,
    private val getGenderCodesUseCase: GetEmojiProfiles,
    private val getProfileAdditionalInfoCodesUseCase: GetAllProfileCodes,
    private val setProfileUseCase: SaveProfile,
    private val getServicePolicyAgreementStatusUseCase: ServicePolicyTypeUseCase,
    private val setMarketingServicePolicyAgreementUseCase: TermsAgreeUseCase,
    private val setProfileServicePolicyAgreementUseCase: EventAgreeUseCase,
    private val setPrivacyConsentPolicyAgreementUseCase: PushAgreeUseCase,
    private val getServicePolicyListUseCase: ServicePolicyUseCase
) : BaseViewModel() {


    /**
     * Baseline from the last profile load, compared against modifyProfileInfoState to detect
     * edits. It is replaced on every load or reload, so edits count as unchanged right after a
     * successful save.
     */
    private val originalProfile = MutableStateFlow(ProfileInfo())
    private val originalProfileDetail = MutableStateFlow(ProfileAdditional())
    /**
     * Stored consent state as (profile, marketing). It is set from the fetched statuses in init
     * and by setProfileCollectFlag, and after successful consent calls. Toggles never touch it,
     * which is what lets isProfileConsentChanged and isMarketingConsentChanged see a difference.
     */
    private val currentAllowAgreement = MutableStateFlow(Pair(false, false))
    /**
     * Edited copy of the profile. Name, phone, birth and gender edits all replace it with a copy,
     * so StateFlow subscribers and the combine in init see each change.
     */
    private val modifyProfileInfoState = MutableStateFlow(ProfileInfo())
    val modifyProfileInfo: StateFlow<ProfileInfo> = modifyProfileInfoState.asStateFlow()


    /**
     * Has no replay or buffer, so a phone number emitted while nothing collects is dropped and not
     * delivered later.
     */
    private val _mobileNumber = MutableSharedFlow<String>()
    val mobileNumber: SharedFlow<String> = _mobileNumber.asSharedFlow()

    private val _modifyProfileInfoAdditional = MutableStateFlow(ProfileAdditional())
    val modifyProfileInfoAdditional: StateFlow<ProfileAdditional> = _modifyProfileInfoAdditional.asStateFlow()

    /**
     * Edited consent pair (profile, marketing) that the toggles flip. It is reset to equal
     * currentAllowAgreement whenever that is set from init or setProfileCollectFlag.
     */
    private val _modifAllowAgreement = MutableStateFlow(Pair(false, false))
    val modifAllowState: StateFlow<Pair<Boolean, Boolean>> = _modifAllowAgreement.asStateFlow()

    private val _profileCodes = MutableStateFlow<List<ProfileCode>>(emptyList())
    val profileCodesState: StateFlow<List<ProfileCode>> = _profileCodes.asStateFlow()

    private val _profileImageUrl = MutableSharedFlow<String>()
    val profileImageUrl: SharedFlow<String> = _profileImageUrl.asSharedFlow()

    private val _birthdayChanged = MutableSharedFlow<Pair<Int, Int>>()
    val birthdayChanged: SharedFlow<Pair<Int, Int>> = _birthdayChanged.asSharedFlow()

    /**
     * Pairs emitted here put marketing consent first and profile consent second, which is the
     * reverse of the other consent pairs in this class.
     */
    private val _modifAllowAgreementState = MutableSharedFlow<Pair<Boolean, Boolean>>()
    val modifAllowAgreementState: SharedFlow<Pair<Boolean, Boolean>> =
        _modifAllowAgreementState.asSharedFlow()

    private val _additionalInfoCodesState = MutableStateFlow<List<ProfileCodes>>(emptyList())
    val additionalInfoCodesState: StateFlow<List<ProfileCodes>> = _additionalInfoCodesState.asStateFlow()

    /**
     * Whether the save action is enabled. It is written by the combine collector in init, and
     * setProfile forces it to false after a successful save.
     */
    private val _completedState = MutableStateFlow(false)
    val completedState: StateFlow<Boolean> = _completedState.asStateFlow()

    private val _progressState = MutableStateFlow(false)
    val progressState: StateFlow<Boolean> = _progressState.asStateFlow()

    /**
     * Set from whichever of the name or verified-phone edits happened last, each comparing only
     * its own field with the baseline. isSaveEnabled then treats it as a switch.
     */
    private val _profileModifiedState = MutableStateFlow(false)
    val profileModifiedState: StateFlow<Boolean> = _profileModifiedState.asStateFlow()

    private val _additionalInfoExpandedState = MutableStateFlow(false)
    val additionalInfoExpandedState: StateFlow<Boolean> = _additionalInfoExpandedState.asStateFlow()

    /**
     * Filled once by init and searched by type in onPrivacyConsentMoreInfoClicked. It stays empty
     * if the fetch fails.
     */
    private var servicePolicyList: List<ServicePolicy> = emptyList()
    /**
     * Stays null until init receives the status fetch result. The agreement coroutine in init
     * reads it through orEmpty().
     */
    private var additionalInfoList : List<ServicePolicyStatus>? = null

    private val _allowAgreementEvent = MutableSharedFlow<ProfileEditEvent>()
    val allowAgreementEvent = _allowAgreementEvent.asSharedFlow()


    /**
     * A fresh Any() is used each time because instances compare by identity. That makes every
     * assignment a new StateFlow value, so collectors are notified even with no other change.
     */
    private val refreshEventState = MutableStateFlow<Any>(Any())
    val refreshEvent: StateFlow<Any> = refreshEventState.asStateFlow()

    private val _onAdditionalInfoClicked = MutableSharedFlow<String>()
    val onAdditionalInfoClicked: SharedFlow<String> = _onAdditionalInfoClicked.asSharedFlow()

    /**
     * Logs one click event for each consent, each built from its Consent wrapper, and then records
     * both consents as user properties under fixed keys.
     */
    private fun sendAgreementAnalytics(profileInfoConsent: Boolean, eventMarketingConsent: Boolean) {
        val profileInfoConsentEvent = Consent.ProfileAllow(profileInfoConsent).toAgreementEvent()
        val eventMarketingConsentEvent = Consent.EventMarketing(eventMarketingConsent).toAgreementEvent()

        TaldanorAnalytics.logClickWithKindAndFlag(
            MyPageConsentEvents.profileInfoConsentPick,
            profileInfoConsentEvent
        )
        TaldanorAnalytics.logClickWithKindAndFlag(
            MyPageConsentEvents.eventMarketingConsentPick,
            eventMarketingConsentEvent
        )
        TaldanorAnalytics.setUserProperty("이벤트_마케팅_활용동의", eventMarketingConsent)
        TaldanorAnalytics.setUserProperty("프로필_정보_수집_동의", profileInfoConsent)
    }

    /**
     * The result of the use case call is not checked. Afterwards the additional info section is
     * collapsed and the name-edit flag is cleared, and both feed isSaveEnabled.
     */
    private suspend fun setConsentPersonalInformation() {
        setPrivacyConsentPolicyAgreementUseCase.execute(true)
        _additionalInfoExpandedState.value = false
        _profileModifiedState.value = false
    }


    /**
     * Sends only the consent calls that the comparison with currentAllowAgreement selects. For
     * example, stored (profile=true, marketing=false) and requested marketing=true, profile=true
     * matches the first branch, so only the marketing use case runs. Requesting both false from
     * stored (true, true) falls to else, and the profile call is chained onto the marketing
     * result.
     */
    private suspend fun setMarketingAndProfileServicePolicyAgreement(
        eventMarketingConsent: Boolean,
        profileInfoConsent: Boolean
    ) {
        val result: Result2<Unit>

        // Both prior values are read before any call, so a branch is chosen against the state as
        // it was when this method began.
        val prevEventMarketingConsent = currentAllowAgreement.value.second
        val prevProfileInfoConsent = currentAllowAgreement.value.first

        // If neither value changed and profile consent is false, no earlier branch matches and
        // else sends both calls.
        result = when {
            // 이벤트 마케팅만 변경, 프로필 정보 수집 동의 값은 동일
            eventMarketingConsent != prevEventMarketingConsent
                    && profileInfoConsent == prevProfileInfoConsent -> {
                setMarketingServicePolicyAgreementUseCase.execute(eventMarketingConsent)
            }
            // 이벤트 마케팅 동의 값은 동일, 프로필 정보 수집 동의만 변경
            eventMarketingConsent == prevEventMarketingConsent
                    && profileInfoConsent != prevProfileInfoConsent -> {
                setProfileServicePolicyAgreementUseCase.execute(profileInfoConsent)
            }
            // 이벤트 마케팅 동의, 프로필 정보 수집 동의 keep
            eventMarketingConsent && prevEventMarketingConsent
                    && profileInfoConsent && prevProfileInfoConsent -> {
                setProfileServicePolicyAgreementUseCase.execute(profileInfoConsent)
            }
            // 이벤트 마케팅 비동의, 프로필 정보 수집 동의 keep
            !eventMarketingConsent && !prevEventMarketingConsent
                    && profileInfoConsent && prevProfileInfoConsent -> {
                setProfileServicePolicyAgreementUseCase.execute(profileInfoConsent)
            }
            // 그 외: 이벤트 마케팅 동의 변경 후 프로필 정보 수집 동의 변경
            else -> {
                setMarketingServicePolicyAgreementUseCase.execute(eventMarketingConsent)
                    .mapSuspend {
                        setProfileServicePolicyAgreementUseCase.execute(profileInfoConsent)
                    }
            }
        }

        // Only on success do analytics, the screen event and the stored pair move forward. A
        // failure is posted as an error and leaves currentAllowAgreement unchanged, so the edited
        // pair still differs from it.
        when (result) {
            is Result2.Success<Unit> -> {
                sendAgreementAnalytics(profileInfoConsent, eventMarketingConsent)
                emitAgreementEvent(eventMarketingConsent, profileInfoConsent)
                // Stored in (profile, marketing) order to match currentAllowAgreement's
                // convention. The arguments arrive as (marketing, profile).
                currentAllowAgreement.value = profileInfoConsent to eventMarketingConsent
            }
            is Result2.Failure -> {
                mutableErrors.value = Event(result.exception)
            }
            else -> Unit
        }
    }

    /**
     * Writes the profile built by createProfileInfo. Passing false blanks birth, gender and all
     * additional codes but keeps the name and phone number.
     */
    private suspend fun setProfile(profileInfo: Boolean): Result2<Unit> {
        val result = setProfileUseCase.execute(
            createProfileInfo(profileInfo)
        )
        return when (result) {
            is Result2.Success<Unit> -> {
                mutableMessages.value = Event(ProfileEditStrings.profileSaveSuccess)
                // Launches the reload and returns at once, so the baseline refresh runs
                // concurrently with whatever the caller does next.
                initAdditionalInfoCodes()
                // Notifies refreshEvent subscribers that a save went through.
                refreshEventState.value = Any()
                _completedState.value = false
                // A success maps to a fresh Success(Unit), and any result that is neither success
                // nor failure is also treated as success.
                Result2.Success(Unit)
            }
            is Result2.Failure -> {
                mutableMessages.value = Event(ProfileEditStrings.profileSaveFailure)
                // Rewrapped with the same exception, so callers can stop on failure without
                // reading the cause.
                Result2.Failure(result.exception)
            }
            else -> Result2.Success(Unit)
        }
    }

    /**
     * Does not change profileModifiedState. The change still reaches the combine in init through
     * modifyProfileInfo.
     */
    fun updateBirth(year: Int, month: Int) {
        modifyProfileInfoState.value = modifyProfileInfo.value.copy(birthDay = Pair(year, month))
    }

    /**
     * Clearing a name also counts as modified. isValidName blocks the save later, not this method.
     */
    fun onModifyProfileInfoName(name: String) {
        modifyProfileInfoState.value = modifyProfileInfo.value.copy(name = name)
        _profileModifiedState.value = name != originalProfile.value.name
    }


    /**
     * Runs in a coroutine because emitting to the shared flow suspends.
     */
    fun onModifyProfileInfoVerifiedMobile(mobile: String) = scope.launch {
        modifyProfileInfoState.value = modifyProfileInfo.value.copy(phoneNumber = mobile)
        _mobileNumber.emit(mobile)
        _profileModifiedState.value = mobile != originalProfile.value.phoneNumber
    }

    /**
     * Makes choice chips toggle. With a stored code "a", choosing "a" again returns "" and clears
     * the selection, while choosing "b" returns "b".
     */
    private fun onModifyString(name: String, orig: String): String {
        return if (name == orig) {
            ""
        } else {
            name
        }
    }


    /**
     * The true branch copies every edited field, with birthDay.first as the year and
     * birthDay.second as the month. The false branch keeps only the name and phone number.
     */
    private fun createProfileInfo(enable: Boolean): Profile2 {
        val profileInfo = modifyProfileInfo.value
        val profileInfoAdditional = modifyProfileInfoAdditional.value
        return if (enable) {
            Profile2(
                name = profileInfo.name,
                mobile = profileInfo.phoneNumber,
                bornMonth = profileInfo.birthDay.second,
                bornYear = profileInfo.birthDay.first,
                gender = profileInfo.gender,
                false,
                beautyKeywordCodes = profileInfoAdditional.beautyKeywordCodes,
                hairAgeCode = profileInfoAdditional.hairAgeCode,
                hairCurlyCode = profileInfoAdditional.hairCurlyCode,
                hairQuantityCode = profileInfoAdditional.hairQuantityCode,
                hairStatusCode = profileInfoAdditional.hairStatusCode,
                hairThicknessCode = profileInfoAdditional.hairThicknessCode,
                hairVolumeCode = profileInfoAdditional.hairVolumeCode,
                scalpStatusCode = profileInfoAdditional.scalpStatusCode
            )
        } else {
            Profile2(
                name = profileInfo.name,
                mobile = profileInfo.phoneNumber,
                bornMonth = 0,
                bornYear = 0,
                gender = "",
                false,
                beautyKeywordCodes = emptyList(),
                hairAgeCode = "",
                hairCurlyCode ="",
                hairQuantityCode = "",
                hairStatusCode = "",
                hairThicknessCode = "",
                hairVolumeCode = "",
                scalpStatusCode =""
            )
        }
    }

    /**
     * Reloads the saved profile after a save and resets both the baseline and the edited copies to
     * it. This makes isProfileModified false again.
     */
    private fun initAdditionalInfoCodes() = scope.launch {
        val profileInfoResult = getProfileUseCase.execute()
        if(profileInfoResult is Result2.Success) {
            val profileInfo = profileInfoResult.value
            // The nickname and image are taken from the old baseline, because getProfile's result
            // does not carry them.
            val profile = ProfileInfo(
                name = profileInfo.name,
                nickName = originalProfile.value.nickName,
                profileImageUrl = originalProfile.value.profileImageUrl,
                phoneNumber = profileInfo.mobile,
                gender = profileInfo.gender,
                birthDay = Pair(profileInfo.bornYear, profileInfo.bornMonth),
            )
            val additional = ProfileAdditional(
                beautyKeywordCodes = profileInfo.beautyKeywordCodes,
                hairAgeCode = profileInfo.hairAgeCode,
                hairCurlyCode = profileInfo.hairCurlyCode,
                hairQuantityCode = profileInfo.hairQuantityCode,
                hairStatusCode = profileInfo.hairStatusCode,
                hairThicknessCode = profileInfo.hairThicknessCode,
                hairVolumeCode = profileInfo.hairVolumeCode,
                scalpStatusCode = profileInfo.scalpStatusCode
            )
            // The baseline and edited copies receive the same instances, so every equality check
            // in isProfileModified passes right after this.
            originalProfile.value = profile
            modifyProfileInfoState.value = profile
            originalProfileDetail.value = additional
            _modifyProfileInfoAdditional.value = additional

            _mobileNumber.emit(profile.phoneNumber)
        }
        // The exception is thrown inside the launched coroutine, not to setProfile, which has
        // already returned Success.
        if (profileInfoResult is Result2.Failure) {
            throw profileInfoResult.exception
        }
    }

    /**
     * Compares the second (marketing) values of the stored and edited consent pairs.
     */
    private fun isMarketingConsentChanged() =
        currentAllowAgreement.value.second != modifAllowState.value.second

    private fun isProfileConsentChanged() =
        currentAllowAgreement.value.first != modifAllowState.value.first

    /**
     * With a modified name only the expanded additional info counts, otherwise any changed value or consent.
     */
    private fun isSaveEnabled(): Boolean {
        // All three checks are evaluated before the branch even when only profileModifiedState
        // decides. For example, with the name changed and the section collapsed, the result is
        // false whatever the other checks say.
        val modifiedStates = listOf(isProfileModified(), isProfileConsentChanged(), isMarketingConsentChanged())
        return if (profileModifiedState.value) {
            additionalInfoExpandedState.value
        } else {
            modifiedStates.any { it }
        }
    }

    /**
     * True if any of the three pairs differs: the profile (compared with the names "name" and
     * "phoneNumber" passed to areDataClassesEqual), the additional codes, or the consent pairs.
     */
    private fun isProfileModified(): Boolean {
        return !listOf(
            areDataClassesEqual(originalProfile.value, modifyProfileInfo.value, listOf("name", "phoneNumber")),
            areDataClassesEqual(originalProfileDetail.value, modifyProfileInfoAdditional.value),
            areDataClassesEqual(currentAllowAgreement.value, modifAllowState.value)
        ).all { it }
    }

    /**
     * Only an empty name fails, so a name made only of spaces passes.
     */
    private fun isValidName() = modifyProfileInfoState.value.name.length > 0

    /**
     * Fetches the account nickname and image first, since ProfileInfo needs them. On a profile
     * failure nothing is set and the edited state keeps its defaults.
     */
    private fun loadCurrentProfile() = viewModelScope.launch {

        var accountNickName = ""
        var accountImageUrl = ""

        // Any failure of the account lookup is swallowed, and the nickname and image stay empty
        // strings.
        runCatching{
            val profile = getKakaoProfileUseCase.invoke()
            accountImageUrl = profile?.profileImage?:""
            accountNickName = profile?.nickName?:""
        }

        // Called the same way as in initAdditionalInfoCodes, but this result also gates the code
        // lookups chained below.
        val result = getProfileUseCase.execute()

        when ( result ) {
            is Result2.Success -> {
                val profileInfo = result.value
                val profile = ProfileInfo(
                    name = profileInfo.name,
                    nickName = accountNickName,
                    profileImageUrl = accountImageUrl,
                    phoneNumber = profileInfo.mobile,
                    gender = profileInfo.gender,
                    birthDay = Pair(profileInfo.bornYear, profileInfo.bornMonth),
                )
                val additional = ProfileAdditional(
                    beautyKeywordCodes = profileInfo.beautyKeywordCodes,
                    hairAgeCode = profileInfo.hairAgeCode,
                    hairCurlyCode = profileInfo.hairCurlyCode,
                    hairQuantityCode = profileInfo.hairQuantityCode,
                    hairStatusCode = profileInfo.hairStatusCode,
                    hairThicknessCode = profileInfo.hairThicknessCode,
                    hairVolumeCode = profileInfo.hairVolumeCode,
                    scalpStatusCode = profileInfo.scalpStatusCode
                )
                // Baseline and edited copies start out identical, so the save action begins
                // disabled unless consent already differs.
                originalProfile.value = profile
                modifyProfileInfoState.value = profile
                originalProfileDetail.value = additional
                _modifyProfileInfoAdditional.value = additional

                // Emitted after the state is set, so a collector reading modifyProfileInfo sees
                // the same phone number.
                _mobileNumber.emit(profile.phoneNumber)
            }
            is Result2.Failure -> {
            }

            else -> Unit
        }
        // The codes and gender steps are chained on the profile result with mapSuspend. A failure
        // of the codes step is ignored here, and a failure of the gender step is reported as an error.
        result.mapSuspend {
            getProfileAdditionalInfoCodesUseCase.execute()
        }.also{
            when(it) {
                is Result2.Success -> {
                    _additionalInfoCodesState.value = it.value
                }
                is Result2.Failure -> {
                }
                else -> Unit
            }
        }.mapSuspend {
            getGenderCodesUseCase.execute(false)
        }.also{
            when(it) {
                is Result2.Success -> {
                    _profileCodes.value = it.value
                }
                is Result2.Failure -> {
                    mutableErrors.value = Event(it.exception)
                }
                else -> Unit
            }
        }

    }

    /**
     * Maps the consent combination to a screen event: both true gives Save, marketing only gives
     * Retry, profile only gives Refresh, and neither gives Dismiss.
     */
    private suspend fun emitAgreementEvent(
        eventMarketingConsent: Boolean,
        profileInfoConsent: Boolean
    ) =
        if (eventMarketingConsent) {
            if (profileInfoConsent) {
                _allowAgreementEvent.emit(ProfileEditEvent.Save)
            } else {
                _allowAgreementEvent.emit(ProfileEditEvent.Retry)
            }
        } else {
            if (profileInfoConsent) {
                _allowAgreementEvent.emit(ProfileEditEvent.Refresh)
            } else {
                _allowAgreementEvent.emit(ProfileEditEvent.Dismiss)
            }
        }

    /**
     * @param isModifiedProfile is bypassed when [_additionalInfoExpandedState] is false
     */
    private fun onDataSave(
        isModifiedProfile: Boolean, eventMarketingConsent: Boolean, profileInfoConsent: Boolean
    ) =
        scope.launch {

            // Checked first, so an empty name stops every save path before progress is shown.
            if (!isValidName()){
                mutableMessages.value = Event(ProfileEditStrings.profileEmptyName)
                return@launch
            }

            // isModifiedProfile was computed when save was clicked and isProfileModified() is
            // computed now. This branch runs only when they disagree while the section is
            // expanded. It saves, records consent, emits the event and then returns without any
            // consent policy calls.
            if (_additionalInfoExpandedState.value && isProfileModified() && !isModifiedProfile) {
                _progressState.value = false
                when (setProfile(
                    profileInfo = profileInfoConsent
                )) {
                    is Result2.Success -> {
                        setConsentPersonalInformation()
                        emitAgreementEvent(
                            eventMarketingConsent,
                            profileInfoConsent
                        )
                    }
                    is Result2.Failure -> return@launch
                    else -> Unit
                }
                return@launch
            }

            // Progress stays on until the end of the launch. Both early returns below clear it
            // first.
            _progressState.value = true

            // With profile consent off, nothing is saved. The choice is only emitted, in
            // (marketing, profile) order, so the screen can handle it, for example by calling
            // setProfileCollectFlag.
            if (!profileInfoConsent) {
                // Pair(marketing, profile) order, unlike modifAllowState.
                _modifAllowAgreementState.emit(Pair(eventMarketingConsent, profileInfoConsent))
                _progressState.value = false
                return@launch
            }

            // profileInfoConsent is always true here, so the full profile is sent. Consent calls
            // follow only if the save succeeded.
            when (setProfile(
                profileInfo = profileInfoConsent
            )) {
                is Result2.Success -> {
                    // The personal-information step runs only while the additional section is
                    // expanded. It then collapses the section.
                    if (_additionalInfoExpandedState.value) {
                        setConsentPersonalInformation()
                    }
                    setMarketingAndProfileServicePolicyAgreement(
                        eventMarketingConsent,
                        profileInfoConsent
                    )
                }
                else -> Unit
            }
            // Reached on both success and failure of setProfile, so progress is always cleared on
            // this path.
            _progressState.value = false
        }

    /**
     * @param marketing marketing service policy agreement
     * @param profile profile data collect agreement
     */
    fun setProfileCollectFlag(marketing: Boolean, profile: Boolean) =
        scope.launch {
            // Both the stored and edited pairs are set before any call. Later,
            // setMarketingAndProfileServicePolicyAgreement sees no change, so with profile false
            // it falls to its else branch and sends both consent calls.
            currentAllowAgreement.value =
                currentAllowAgreement.value.copy(
                    first = profile,
                    second = marketing
                )
            _modifAllowAgreement.value = currentAllowAgreement.value
            // Granting profile consent only updates local state. No save or policy call is made
            // here.
            if (profile) {
                return@launch
            }

            // Revoking profile consent first saves a profile with birth, gender and additional
            // codes blanked.
            when (setProfile(
                profileInfo = false
            )) {
                is Result2.Success -> {
                    if (_additionalInfoExpandedState.value) {
                        setConsentPersonalInformation()
                    }
                    setMarketingAndProfileServicePolicyAgreement(
                        marketing,
                        profile
                    )
                }
                is Result2.Failure -> return@launch
                else -> Unit
            }
        }

    /**
     * Toggles membership of the code: present means removed, absent means added. A duplicate entry
     * would lose only its first occurrence.
     */
    fun updateAdditionalInfoCodes(code: ProfileCode) {
        val beautyKeywordCodes = modifyProfileInfoAdditional.value.beautyKeywordCodes.toMutableList()
        // Codes are compared by their code string, not by the ProfileCode object.
        if (beautyKeywordCodes.contains(code.code)) {
            beautyKeywordCodes.remove(code.code)
        } else {
            beautyKeywordCodes.add(code.code)
        }
        _modifyProfileInfoAdditional.value = modifyProfileInfoAdditional.value.copy(beautyKeywordCodes = beautyKeywordCodes)
    }


    /**
     * Emits the edited (year, month) so the picker can open at the current value.
     */
    fun onBirthdayButtonClicked() {
        viewModelScope.launch {
            _birthdayChanged.emit(modifyProfileInfo.value.birthDay)
        }
    }

    /**
     * Sends the edited pair split as second for marketing and first for profile, plus the
     * modification check taken at click time.
     */
    fun onSaveClicked() {
        onDataSave(
            isModifiedProfile = isProfileModified(),
            eventMarketingConsent = modifAllowState.value.second,
            profileInfoConsent = modifAllowState.value.first
        )
    }

    /**
     * Flips only the edited marketing value. The stored pair changes only after a successful
     * consent call.
     */
    fun onMarketingConsentToggleClicked() {
        val currentAgreement = modifAllowState.value.second
        _modifAllowAgreement.value =
            modifAllowState.value.copy(second = !currentAgreement)
    }

    /**
     * The expanded state decides both whether save is enabled after a name edit and whether saving
     * records personal-information consent.
     */
    fun onAdditionalInfoToggleClicked() {
        _additionalInfoExpandedState.value = !_additionalInfoExpandedState.value
    }

    /**
     * Looks up the event-marketing policy entry. If the list is empty or has no such entry,
     * nothing is emitted.
     */
    fun onPrivacyConsentMoreInfoClicked() {
        val linkForAdditionalInfo = servicePolicyList.firstOrNull {
            it.type == ServicePolicy.Type.EVENT_MARKETING_ALLOW_AGREEMENT
        }

        // The link is read from the policy object found above and emitted inside a coroutine
        // because emitting suspends.
        linkForAdditionalInfo?.let {
            viewModelScope.launch {
                _onAdditionalInfoClicked.emit(it.linkForAdditionalInfo)
            }
        }
    }

    /**
     * Routes the selected code to the field of its group. Choosing the current code again clears
     * it through onModifyString.
     */
    fun onProfileCodeSelected(
        group: ProfileCodes.Group,
        code: ProfileCode
    ) {
        val profile = modifyProfileInfo.value
        val profileAdditional = modifyProfileInfoAdditional.value

        // Groups not listed here are ignored.
        when (group) {
            ProfileCodes.Group.Gender -> {
                modifyProfileInfoState.value = profile.copy(gender = onModifyString(code.code, profile.gender))
            }
            ProfileCodes.Group.ProfileScalpStatus -> {
                _modifyProfileInfoAdditional.value = profileAdditional.copy(scalpStatusCode = onModifyString(code.code, profileAdditional.scalpStatusCode))
            }
            ProfileCodes.Group.ProfileHairThickness -> {
                _modifyProfileInfoAdditional.value = profileAdditional.copy(hairThicknessCode = onModifyString(code.code, profileAdditional.hairThicknessCode))
            }
            ProfileCodes.Group.ProfileHairCurly -> {
                _modifyProfileInfoAdditional.value = profileAdditional.copy(hairCurlyCode = onModifyString(code.code, profileAdditional.hairCurlyCode))
            }
            ProfileCodes.Group.ProfileHairStatus -> {
                _modifyProfileInfoAdditional.value = profileAdditional.copy(hairStatusCode = onModifyString(code.code, profileAdditional.hairStatusCode))
            }
            ProfileCodes.Group.ProfileHairVolume -> {
                _modifyProfileInfoAdditional.value = profileAdditional.copy(hairVolumeCode = onModifyString(code.code, profileAdditional.hairVolumeCode))
            }
            ProfileCodes.Group.ProfileHairQuantity -> {
                _modifyProfileInfoAdditional.value = profileAdditional.copy(hairQuantityCode = onModifyString(code.code, profileAdditional.hairQuantityCode))
            }
            ProfileCodes.Group.ProfileHairAge -> {
                _modifyProfileInfoAdditional.value = profileAdditional.copy(hairAgeCode = onModifyString(code.code, profileAdditional.hairAgeCode))
            }
            else -> {

            }
        }
    }

    /**
     * Flips only the edited profile consent value, first in the pair.
     */
    fun onProfileConsentToggleClicked() {
        val current = modifAllowState.value.first
        _modifAllowAgreement.value = modifAllowState.value.copy(first = !current)
    }

    fun onProfileImageClicked() {
        // Taken before launching, so the emitted URL is the one shown at click time.
        val profile = modifyProfileInfoState.value
        viewModelScope.launch {
            _profileImageUrl.emit(profile.profileImageUrl)
        }
    }

    /**
     * Loads policies and statuses in sequence, then starts the consent setup, the save-enabled
     * combine and the profile load. The statuses must be assigned before the first child launch
     * reads them.
     */
    init {
        scope.launch {

            // A failed fetch leaves the list empty, which only disables the more-info link.
            val servicePolicyResult = getServicePolicyListUseCase.execute()
            if (servicePolicyResult is Result2.Success) {
                servicePolicyList = servicePolicyResult.value
            }
            if (servicePolicyResult is Result2.Failure) {
                servicePolicyList = emptyList()
            }

            // Requests both policy types in a single call. A failure leaves an empty list, which
            // the next step reads as not agreed.
            val servicePolicyAgreementResult =  getServicePolicyAgreementStatusUseCase.execute(arrayOf(ServicePolicy.Type.EVENT_MARKETING_ALLOW_AGREEMENT, ServicePolicy.Type.PROFILE_ALLOW_AGREEMENT))
            if (servicePolicyAgreementResult is Result2.Success) {
                additionalInfoList = servicePolicyAgreementResult.value
            }
            if (servicePolicyAgreementResult is Result2.Failure) {
                additionalInfoList = emptyList()
            }

            // Runs after the status fetch above, so additionalInfoList already holds its final
            // value for this launch.
            launch {
                // Statuses are matched by policy type. A missing entry counts as not
                // agreed.
                val agreements = additionalInfoList.orEmpty()
                val profileAllow = agreements.firstOrNull {
                    it.type == ServicePolicy.Type.PROFILE_ALLOW_AGREEMENT
                }?.agreed ?: false
                val marketingAllow = agreements.firstOrNull {
                    it.type == ServicePolicy.Type.EVENT_MARKETING_ALLOW_AGREEMENT
                }?.agreed ?: false
                currentAllowAgreement.value = profileAllow to marketingAllow
                _modifAllowAgreement.value = currentAllowAgreement.value
            }

            // All five sources are StateFlows with initial values, so this emits at once and again
            // after each change, and it is collected for the life of the scope.
            launch {
                combine(
                    modifyProfileInfo,
                    modifyProfileInfoAdditional,
                    modifAllowState,
                    profileModifiedState,
                    additionalInfoExpandedState
                ) { _, _, _, _, _ ->
                    isSaveEnabled()
                }.collect {
                    _completedState.value = it
                }
            }
            // Runs in viewModelScope, independent of the scope used for this init block.
            loadCurrentProfile()
        }
    }
}
