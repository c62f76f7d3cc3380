/*
 * Hosts the profile edit screen as a Compose view inside a fragment. One view model holds the
 * edited profile fields; a second handles mobile number verification. onCreateView collects the
 * profile view model's flows into Compose state and passes them to a scrolling body, a header
 * drawn over it and a save bar at the bottom; user actions go back to the view model through
 * callbacks. onViewCreated then starts the navigation and mobile collectors, which use the view's
 * lifecycle and so must run after the view exists. Back presses from the system and from the
 * header both go through one check that may show a save confirmation dialog.
 */
package com.kakao.beauty.taldanor.ui.profile.edit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.profile.edit.data.ProfileNotification
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import app.model2.ProfileCode
import com.kakao.beauty.model.taldanor.ProfileCodes
import com.kakao.beauty.taldanor.ui.profile.edit.data.ProfileAdditional
import com.kakao.beauty.taldanor.ui.profile.edit.data.ProfileInfo
import com.kakao.beauty.taldanor.ui.profile.edit.data.getProfileNotifications
import com.kakao.beauty.taldanor.ui.profile.edit.ui.ProfileEditBody
import com.kakao.beauty.taldanor.ui.profile.edit.ui.ProfileEditSaveScreen
import com.kakao.beauty.taldanor.ui.profile.edit.ui.ProfileEditTopHeader
import com.kakao.beauty.taldanor.ui.profile.edit.mobile.MobileVerificationViewModel
import com.kakao.beauty.taldanor.ui.widget.dialog.BirthdayDialogHelper
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import resources2.EventObserver
import theme.AppColors

/**
 * Both view models come from viewModels(), so they are scoped to this fragment and created lazily
 * on first access. The fragment passes itself to the navigation observers, which is why the
 * profile view model and some dialog methods are internal rather than private.
 */
@AndroidEntryPoint
class ProfileEditFragment : Hilt_ProfileEditFragment() {
    internal val profileEditViewModel: ProfileEditViewModel by viewModels()
    private val mobileVerificationViewModel: MobileVerificationViewModel by viewModels()
    /**
     * Maps the tapped consent item's type to its view model toggle. NotificationTypeFirst goes to
     * the marketing toggle, NotificationTypeThird to the profile toggle and NotificationTypeSecond
     * to the additional info toggle. The lambda is held in a field, so every composition passes
     * the same instance to the body.
     */
    private val notificationCheckedChangeHandler: (ProfileNotification) -> Unit = { notification ->
        when (notification.type) {
            ProfileNotification.NotificationType.NotificationTypeFirst -> profileEditViewModel.onMarketingConsentToggleClicked()
            ProfileNotification.NotificationType.NotificationTypeThird -> profileEditViewModel.onProfileConsentToggleClicked()
            ProfileNotification.NotificationType.NotificationTypeSecond -> profileEditViewModel.onAdditionalInfoToggleClicked()
        }
    }

    private fun hideSoftKeyboard() {
        // The safe cast gives null rather than throwing if the service is not an
        // InputMethodManager, and the call is then skipped. If nothing in the activity has focus,
        // a null window token is passed.
        val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, 0)
    }

    /**
     * Links the two view models in both directions. The profile's current mobile number feeds the
     * verification view model, and a number that the verification view model reports as verified
     * is written back into the edited profile.
     */
    private fun observeMobileVerification() {
        mobileVerificationViewModel.verifiedMobileEventLive.observe(
            viewLifecycleOwner,
            EventObserver { mobile ->
                profileEditViewModel.onModifyProfileInfoVerifiedMobile(mobile)
            },
        )
        // collectLatest cancels work for an older number when a newer one arrives. Only a
        // non-blank number is handed to the verification view model; blank values are skipped.
        viewLifecycleOwner.lifecycleScope.launch {
            profileEditViewModel.mobileNumber.collectLatest { mobileNumber ->
                if (!mobileNumber.isNullOrBlank()) {
                    mobileVerificationViewModel.onCurrentMobileChanged(mobileNumber)
                }
            }
        }
    }

    private fun observeNavigation() {
        // Collectors run in the view's lifecycleScope, so they stop with the view, and a new set
        // is launched each time onViewCreated runs.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each observer runs in its own child coroutine, so one that suspends while collecting
            // does not hold back the other three.
            launch { NavigationSizeObserver(this@ProfileEditFragment).observe() }
            launch { NavigationImageViewerObserver(this@ProfileEditFragment).observe() }
            launch { NavigationFlagsObserver(this@ProfileEditFragment).observe() }
            launch { NavigationToastObserver(this@ProfileEditFragment).observe() }
        }
    }

    // Returns true when the save check dialog is shown instead of leaving the screen.
    private fun handleBackPress(): Boolean {
        // completedState is the same flag that the save bar receives as isProfileEditing. When it
        // is false, the screen closes at once. When it is true, the user must confirm in the
        // dialog before leaving.
        if (!profileEditViewModel.completedState.value) {
            findNavController().navigateUp()
            return false
        } else {
            showSaveCheckDialog()
            return true
        }
    }

    /**
     * The dialog opens on the given year and month. The picked pair's first and second values are
     * passed to updateBirth in that order.
     */
    internal fun showBirthdayDialog(initialYear: Int, initialMonth: Int) {
        BirthdayDialogHelper.showDialog(
            context = requireContext(),
            fragmentManager = childFragmentManager,
            year = initialYear,
            month = initialMonth,
        ) { birthday ->
            profileEditViewModel.updateBirth(birthday.first, birthday.second)
        }
    }

    /**
     * Confirming navigates up and leaves the screen without saving. The negative button has no
     * listener, so cancelling only closes the dialog and the edits stay on screen.
     */
    private fun showSaveCheckDialog() {
        DefaultDialogFragment.Builder()
            .setMessage(getString(R.string.profile_edit_save_check_message))
            .setPositiveButton(getString(R.string.confirm), object : DefaultDialogFragment.ButtonListener {
                override fun onClick() {
                    findNavController().navigateUp()
                }
            })
            .setNegativeButton(getString(R.string.cancel))
            .build()
            .show(childFragmentManager, "data_save_check_dialog")
    }

    /**
     * Either button calls setProfileCollectFlag with the same isCheckBoxChecked value. Keeping
     * passes true as the second argument and deleting passes false, so the user's choice reaches
     * the view model only through that second argument.
     */
    internal fun showNotificationOffDialog(isCheckBoxChecked: Boolean, isThirdConsent: Boolean) {
        DefaultDialogFragment.Builder()
            .setTitle(getString(R.string.notification_off_confirm_dialog_title))
            .setMessage(getString(R.string.marketing_off_confirm_dialog_message))
            .setPositiveButton(getString(R.string.keeping), object : DefaultDialogFragment.ButtonListener {

                override fun onClick() {
                    profileEditViewModel.setProfileCollectFlag(isCheckBoxChecked, true)
                }
            }).setNegativeButton(getString(R.string.delete), object : DefaultDialogFragment.ButtonListener {

                override fun onClick() {
                    profileEditViewModel.setProfileCollectFlag(isCheckBoxChecked, false)
                }
            }).build()
            .show(childFragmentManager, "guide_dialog_message")
    }

    /**
     * The reference date is today's date in the device's default locale, as a four-digit year,
     * two-digit month and two-digit day separated by dots. Only when isFirstMessage is true is
     * refDateMessage, formatted with that date, appended to the message. Otherwise the message is
     * shown alone.
     */
    private fun showGuideDialog(title: Int, message: Int, refDateMessage: Int, isFirstMessage: Boolean) {
        val sdf = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        val refDate = sdf.format(Calendar.getInstance().time)
        DefaultDialogFragment.Builder()
            .setTitle(getString(title))
            .setMessage(getString(message) + if (isFirstMessage) (getString(refDateMessage, refDate)) else "")
            .setPositiveButton(getString(R.string.confirm)).build()
            .show(childFragmentManager, "guide_dialog_message")
    }

    // Builds the consent items from the current (profile, marketing) flags and hands the new list
    // to onUpdated. The privacy link in the marketing item opens the more-info page.
    private fun consentEffect(
        composeView: ComposeView,
        notificationItems: List<ProfileNotification>,
        consentFlags: Pair<Boolean, Boolean>,
        notificationOwner: ProfileEditFragment,
        onUpdated: (List<ProfileNotification>) -> Unit,
    ) {
        // The list is built fresh from consentFlags alone and replaces whatever list onUpdated's
        // owner held before.
        onUpdated(
            composeView.context.getProfileNotifications(consentFlags) {
                // This lambda does not run while the list is built. It runs later, when the user
                // taps the privacy link, and reaches the view model through notificationOwner.
                notificationOwner.profileEditViewModel.onPrivacyConsentMoreInfoClicked()
            },
        )
    }

    // Drops the focus (and with it the keyboard) after a save has refreshed the data.
    private fun refreshEffect(
        focusManager: FocusManager,
        notificationOwner: ProfileEditFragment,
    ) {
        focusManager.clearFocus()
    }

    @Composable
    private fun profileEditContent(
        scrollState: ScrollState,
        notificationOwner: ProfileEditFragment,
        nameFocusRequester: FocusRequester,
        additionalInfoCodes: List<ProfileCodes>,
        editingProfile: ProfileInfo,
        profileCodes: List<ProfileCode>,
        editingProfileDetail: ProfileAdditional,
        isNameModified: Boolean,
        isThirdExpanded: Boolean,
        notificationItems: List<ProfileNotification>,
        isSaving: Boolean,
    ) {
        // Every callback below reads from this one reference, so all edits go to the fragment's
        // profile view model.
        val viewModel = notificationOwner.profileEditViewModel
        // Box draws its children in order, so the save screen is drawn last, on top of the body,
        // at the bottom edge. The page is deepPurple, as the save screen's margin around its button.
        Box(modifier = Modifier.fillMaxSize().background(AppColors.deepPurple), contentAlignment = Alignment.TopStart) {
            // profileModifiedState reaches the body as isEditingNameOrPhone, and
            // additionalInfoExpandedState as isEditingPrivacyConsent.
            ProfileEditBody(
                fragmentManager = notificationOwner.childFragmentManager,
                scrollState = scrollState,
                profileInfo = editingProfile,
                genders = profileCodes,
                focusRequester = nameFocusRequester,
                additionalInfoCodes = additionalInfoCodes,
                profileAdditional = editingProfileDetail,
                isEditingNameOrPhone = isNameModified,
                isEditingPrivacyConsent = isThirdExpanded,
                profileNotifications = notificationItems,
                onNameChanged = { viewModel.onModifyProfileInfoName(it) },
                onGenderChange = { viewModel.onProfileCodeSelected(ProfileCodes.Group.Gender, it) },
                onBirthClicked = { viewModel.onBirthdayButtonClicked() },
                onAdditionalCheckedChanged = { group, code ->
                    when (group) {
                        // Beauty keywords use their own handler. Every other group goes to
                        // onProfileCodeSelected.
                        ProfileCodes.Group.ProfileBeautyKeyword -> viewModel.updateAdditionalInfoCodes(code)
                        else -> viewModel.onProfileCodeSelected(group, code)
                    }
                },
                onNotificationCheckedChanged = notificationOwner.notificationCheckedChangeHandler,
                onAccountClose = { notificationOwner.findNavController().navigate(R.id.account_close_info_fragment) },
            )
            // The header is drawn over the top of the scrolling body.
            ProfileEditTopHeader(
                scrollValue = scrollState.value,
                profileImageUrl = editingProfile.profileImageUrl,
                userName = editingProfile.nickName,
                onProfileImageClicked = { viewModel.onProfileImageClicked() },
                onBackClicked = { notificationOwner.handleBackPress() },
            )
            // isSaving is completedState, so the save bar and the back press check always see the
            // same flag.
            ProfileEditSaveScreen(
                modifier = Modifier.align(Alignment.BottomCenter),
                isProfileEditing = isSaving,
                onSaveClick = { viewModel.onSaveClicked() },
            )
        }
    }

    /**
     * The callback is tied to this fragment's lifecycle. The dispatcher only uses it while the
     * fragment is at least started and drops it when the fragment is destroyed. System back
     * therefore takes the same path as the header's back button.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            handleBackPress()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The error and message streams are wired before the Compose view is built, and again each
        // time the view is recreated.
        setErrorEvents(profileEditViewModel.errors)
        setMessageEvents(profileEditViewModel.messages)
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the fragment is destroyed, so a new one is built on each onCreateView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // collectAsStateWithLifecycle collects only while the lifecycle is at least
                // started. Each value below is the flow's latest value and triggers recomposition
                // when it changes.
                val additionalInfoCodes by profileEditViewModel.additionalInfoCodesState.collectAsStateWithLifecycle()
                val editingProfile by profileEditViewModel.modifyProfileInfo.collectAsStateWithLifecycle()
                val editingProfileDetail by profileEditViewModel.modifyProfileInfoAdditional.collectAsStateWithLifecycle()
                val profileCodes by profileEditViewModel.profileCodesState.collectAsStateWithLifecycle()
                val consentFlags by profileEditViewModel.modifAllowState.collectAsStateWithLifecycle()
                // The consent list starts empty and is filled by the first run of the consent
                // effect. The first frame can therefore show no consent items.
                var notificationItems by remember { mutableStateOf<List<ProfileNotification>>(emptyList()) }
                val isSaving by profileEditViewModel.completedState.collectAsStateWithLifecycle()
                val isNameModified by profileEditViewModel.profileModifiedState.collectAsStateWithLifecycle()
                val isThirdExpanded by profileEditViewModel.additionalInfoExpandedState.collectAsStateWithLifecycle()
                val refreshEvents by profileEditViewModel.refreshEvent.collectAsStateWithLifecycle()
                // remember keeps the same FocusRequester across recompositions, so the body's name
                // field stays attached to one requester.
                val nameFocusRequester = remember { FocusRequester() }
                val focusManager = LocalFocusManager.current
                val scrollState = rememberScrollState()

                // The effect runs once on first composition and again each time consentFlags
                // changes. Assigning notificationItems inside it then recomposes the body with the
                // new list.
                LaunchedEffect(consentFlags) {
                    consentEffect(
                        composeView = this@apply,
                        notificationItems = notificationItems,
                        consentFlags = consentFlags,
                        notificationOwner = this@ProfileEditFragment,
                    ) { updatedNotifications ->
                        notificationItems = updatedNotifications
                    }
                }

                // Like any LaunchedEffect, this runs once on first composition, so focus is also
                // cleared when the screen first appears. After that it runs only when refreshEvent
                // emits a value that is not equal to the previous one.
                LaunchedEffect(refreshEvents) {
                    refreshEffect(
                        focusManager = focusManager,
                        notificationOwner = this@ProfileEditFragment,
                    )
                }

                // Each piece of state is read here and passed down as a plain value. A change in
                // any of them recomposes profileEditContent.
                MaterialTheme {
                    profileEditContent(
                        scrollState = scrollState,
                        notificationOwner = this@ProfileEditFragment,
                        nameFocusRequester = nameFocusRequester,
                        additionalInfoCodes = additionalInfoCodes,
                        editingProfile = editingProfile,
                        profileCodes = profileCodes,
                        editingProfileDetail = editingProfileDetail,
                        isNameModified = isNameModified,
                        isThirdExpanded = isThirdExpanded,
                        notificationItems = notificationItems,
                        isSaving = isSaving,
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        // Any child fragment left in fragment_container is removed before the view is torn down.
        // commitAllowingStateLoss keeps this from throwing when the state has already been saved,
        // for example after rotation or backgrounding.
        childFragmentManager.findFragmentById(R.id.fragment_container)
            ?.let {
                childFragmentManager.beginTransaction().remove(it)
                    .commitAllowingStateLoss()
            }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, so the keyboard does not stay open when another screen or dialog
        // takes over.
        hideSoftKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers use viewLifecycleOwner, which is only available once onCreateView has
        // returned a view. Calling them earlier would throw.
        observeNavigation()
        observeMobileVerification()
    }
}
