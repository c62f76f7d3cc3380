package com.kakao.beauty.taldanor.ui.profile.edit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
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
import com.kakao.beauty.taldanor.ui.profile.edit.data.ProfileNotification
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

@AndroidEntryPoint
class ProfileEditFragment : Hilt_ProfileEditFragment() {
    private val profileEditViewModel: ProfileEditViewModel by viewModels()
    private val mobileVerificationViewModel: MobileVerificationViewModel by viewModels()
    private val notificationCheckedChangeHandler: (ProfileNotification) -> Unit = { notification ->
        when (notification.type) {
            // The Second type toggles the expanded section, not a consent flag.
            ProfileNotification.NotificationType.NotificationTypeFirst -> profileEditViewModel.toggleMarketingConsent()
            ProfileNotification.NotificationType.NotificationTypeThird -> profileEditViewModel.toggleProfileConsent()
            ProfileNotification.NotificationType.NotificationTypeSecond -> profileEditViewModel.toggleMoreInfoExpanded()
        }
    }

    private fun hideSoftKeyboard() {
        val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, 0)
    }

    private fun observeMobileVerification() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again with the new view.
        mobileVerificationViewModel.verifiedMobileEventLive.observe(
            viewLifecycleOwner,
            EventObserver { mobile ->
                profileEditViewModel.updateVerifiedMobile(mobile)
            },
        )
        // collectLatest cancels work for an older number when a newer one arrives. Codes are
        // fetched at most until hasFetchedCodes becomes true, and only for a non-blank number;
        // null or blank values are skipped.
        viewLifecycleOwner.lifecycleScope.launch {
            profileEditViewModel.mobileNumberFlow.collectLatest { mobileNumber ->
                if (!mobileNumber.isNullOrBlank() && !mobileVerificationViewModel.hasFetchedCodes) {
                    mobileVerificationViewModel.fetchVerificationCodes()
                }
            }
        }
    }

    private fun observeNavigation() {
        // Collectors run in the fragment's lifecycleScope, not the view's, and a new set is
        // launched each time onViewCreated runs.
        lifecycleScope.launch {
            launch {
                profileEditViewModel.navigateToJobSelection.collect {
                    findNavController().navigate(R.id.action_profile_edit_fragment_to_selectJob)
                }
            }
            launch {
                profileEditViewModel.navigateToJobIndustrySelection.collect {
                    findNavController().navigate(R.id.action_selectJob_to_selectIndustryGroup)
                }
            }
            launch {
                profileEditViewModel.navigateToMobileVerification.collect {
                    findNavController().navigate(R.id.action_profile_edit_fragment_to_mobileVerification)
                }
            }
            launch {
                // Only true values act. A false emission, such as a reset, is dropped and does not
                // trigger back handling again.
                profileEditViewModel.showFinishingDialog.filter { it }.collect {
                    handleBackPress()
                }
            }
            launch {
                // Same filter: only true leads to navigateUp.
                profileEditViewModel.navigateBack.filter { it }.collect {
                    findNavController().navigateUp()
                }
            }
        }
    }

    // Returns true when the save check dialog is shown instead of leaving the screen.
    private fun handleBackPress(): Boolean {
        // The back callback and the finishing-dialog event both route here, so one flag decides
        // for both: the confirm dialog appears only while saveCompletedState is true; otherwise
        // the screen closes at once.
        if (!profileEditViewModel.saveCompletedState.value) {
            findNavController().navigateUp()
            return false
        } else {
            showSaveCheckDialog()
            return true
        }
    }

    private fun showBirthdayDialog(initialYear: Int, initialMonth: Int) {
        BirthdayDialogHelper.showDialog(
            context = requireContext(),
            fragmentManager = childFragmentManager,
            initialYear = initialYear,
            initialMonth = initialMonth,
        ) { birthday ->
            profileEditViewModel.updateBirthday(birthday.first, birthday.second)
        }
    }

    private fun showSaveCheckDialog() {
        DefaultDialogFragment.Builder()
            .setMessage(getString(R.string.profile_edit_save_check_message))
            .setPositiveButton(getString(R.string.confirm), object : DefaultDialogFragment.ButtonListener2 {
                override fun onClick() {
                    // Confirm leaves the screen; the cancel button has no listener, so it only
                    // closes the dialog and the user stays on this screen.
                    findNavController().navigateUp()
                }
            })
            .setNegativeButton(getString(R.string.cancel))
            .build()
            .show(childFragmentManager, "data_save_check_dialog")
    }

    private fun showNotificationOffDialog(isCheckBoxChecked: Boolean, isThirdConsent: Boolean) {
        DefaultDialogFragment.Builder()
            .setTitle(getString(R.string.notification_off_confirm_dialog_title))
            .setMessage(getString(R.string.marketing_off_confirm_dialog_message))
            .setPositiveButton(getString(R.string.keeping), object : DefaultDialogFragment.ButtonListener2 {

                override fun onClick() {
                    // "Keep" passes true and "delete" passes false, together with the checkbox
                    // state the dialog was opened with.
                    profileEditViewModel.setProfileCollectFlag(isCheckBoxChecked, true)
                }
            }).setNegativeButton(getString(R.string.delete), object : DefaultDialogFragment.ButtonListener2 {

                override fun onClick() {
                    profileEditViewModel.setProfileCollectFlag(isCheckBoxChecked, false)
                }
            }).build()
            .show(childFragmentManager, "guide_dialog_message")
    }

    private fun showGuideDialog(title: Int, message: Int, refDateMessage: Int, isFirstMessage: Boolean) {
        // The reference date is today in the device locale, as four-digit year, month and day
        // joined by dots.
        val sdf = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        val refDate = sdf.format(Calendar.getInstance().time)
        DefaultDialogFragment.Builder()
            .setTitle(getString(title))
            .setMessage(getString(message) + if (isFirstMessage) (getString(refDateMessage, refDate)) else "")
            .setPositiveButton(getString(R.string.confirm)).build()
            .show(childFragmentManager, "guide_dialog_message")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to the fragment's lifecycle, so it is removed with the fragment. While enabled it
        // consumes every back press, and system back always goes through handleBackPress. The
        // Boolean result is ignored here.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            handleBackPress()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setErrorEvents(profileEditViewModel.errors)
        setMessageEvents(profileEditViewModel.messages)
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view lifecycle rather than on window
            // detach, so the state collectors below stop together with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val additionalInfoCodes by profileEditViewModel.additionalInfoCodesState.collectAsStateWithLifecycle()
                val editingProfile by profileEditViewModel.editingProfileState.collectAsStateWithLifecycle()
                val editingProfileDetail by profileEditViewModel.editingProfileDetailState.collectAsStateWithLifecycle()
                val profileCodes by profileEditViewModel.profileCodesState.collectAsStateWithLifecycle()
                val consentFlags by profileEditViewModel.consentFlagsState.collectAsStateWithLifecycle()
                // Held only in composition, so it starts empty whenever the view is rebuilt.
                // consentEffect fills it again from consentFlags.
                var notificationItems by remember { mutableStateOf<List<ProfileNotification>>(emptyList()) }
                val isSaving by profileEditViewModel.saveCompletedState.collectAsStateWithLifecycle()
                val isNameModified by profileEditViewModel.nameModifiedState.collectAsStateWithLifecycle()
                val isThirdExpanded by profileEditViewModel.moreInfoExpandedState.collectAsStateWithLifecycle()
                val refreshEvents by profileEditViewModel.refreshEventsState.collectAsStateWithLifecycle()
                val nameFocusRequester = remember { FocusRequester() }
                val focusManager = LocalFocusManager.current
                val scrollState = rememberScrollState()

                // Restarts on every consentFlags change and receives the current list, so the
                // updated list is built from the last one shown.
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

                // Runs again each time refreshEvents holds a new value; an equal value does not
                // restart it.
                LaunchedEffect(refreshEvents) {
                    refreshEffect(
                        focusManager = focusManager,
                        notificationOwner = this@ProfileEditFragment,
                    )
                }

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
        childFragmentManager.findFragmentById(R.id.fragment_container)
            ?.let {
                // onDestroyView can run after the state has been saved. A plain commit would then
                // throw IllegalStateException, so state loss is accepted for this removal.
                childFragmentManager.beginTransaction().remove(it)
                    .commitAllowingStateLoss()
            }
        // The child is removed before super, while the child fragment manager can still run the
        // transaction.
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard when the fragment pauses. If no view has focus, a null window token
        // is passed.
        hideSoftKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeNavigation()
        observeMobileVerification()
    }
}
