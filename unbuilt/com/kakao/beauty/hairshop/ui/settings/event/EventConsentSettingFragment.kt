/*
 * Shows the event consent settings screen and turns one-shot results from its view model into
 * dialogs. When a marketing or notification choice is saved, a dialog shows today's date in a
 * message picked by whether the user agreed or withdrew. When the view model signals that
 * notification is being switched off, a confirmation dialog offers to keep it, which restores the
 * local flag, or release it, which saves the withdrawal. Loading and error display are wired up in
 * onCreateView before the root view is returned.
 */
package com.kakao.beauty.hairshop.ui.settings.event

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import resources2.EventObserver
import com.kakao.beauty.hairshop.ui.settings.FragmentLayoutIds
import com.kakao.beauty.hairshop.ui.settings.SettingsStrings
import com.kakao.beauty.hairshop.ui.settings.databinding.FragmentEventConsentSettingBinding
import com.kakao.beauty.hairshop.ui.widget.dialog.DefaultDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class EventConsentSettingFragment : Hilt_EventConsentSettingFragment() {

    /**
     * Obtained through viewModels(), so the same instance outlives configuration changes and is
     * shared by the binding and the observers below.
     */
    private val viewModel: EventConsentSettingViewModel by viewModels()
    private lateinit var viewDataBinding: FragmentEventConsentSettingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching because the fragment manager attaches the returned root.
        // Using viewLifecycleOwner ties the layout's LiveData bindings to the view, so they stop
        // when the view is destroyed even while the fragment remains.
        viewDataBinding = FragmentEventConsentSettingBinding.bind(
            inflater.inflate(
                FragmentLayoutIds.EVENT_CONSENT_SETTING, container, false
            )
        ).apply {
            this.viewModel = this@EventConsentSettingFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        observeLoading(viewModel.loadingLive)
        observeError(viewModel.errorLive)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // true selects the agreed-date message and false the released-date message; the same
        // mapping is repeated for notification below.
        viewModel.marketingResultLive.observe(viewLifecycleOwner, EventObserver { isAgreed ->
            if (isAgreed) {
                showDateDialog(SettingsStrings.MARKETING_AGREED_DATE)
            } else {
                showDateDialog(SettingsStrings.MARKETING_RELEASED_DATE)
            }
        })

        viewModel.notificationResultLive.observe(viewLifecycleOwner, EventObserver { isAgreed ->
            if (isAgreed) {
                showDateDialog(SettingsStrings.NOTIFICATION_AGREED_DATE)
            } else {
                showDateDialog(SettingsStrings.NOTIFICATION_RELEASED_DATE)
            }
        })

        // Sent by the view model when notification is turned off, not on a failure, and answered
        // with a confirmation dialog.
        viewModel.errorEvents.observe(viewLifecycleOwner, EventObserver {
            showNotificationOffDialog()
        })
    }

    private fun showDateDialog(@StringRes messageResId: Int) {
        // The date is the device's current day when the dialog opens, not a time returned by the
        // save, formatted as year, month and day joined by dots to fill the message's placeholder.
        val format = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        val calendar = Calendar.getInstance()
        val date = format.format(calendar.time)

        DefaultDialogFragment.Builder().apply {
            setMessage(getString(messageResId, date))
            setPositiveButton(getString(SettingsStrings.CONFIRM))
        }.build().show(childFragmentManager, DIALOG_TAG)
    }

    private fun showNotificationOffDialog() {
        DefaultDialogFragment.Builder().apply {
            setTitle(getString(SettingsStrings.NOTIFICATION_OFF_TITLE))
            setMessage(getString(SettingsStrings.NOTIFICATION_OFF_MESSAGE))

            // Keeping only sets the local flag back to true, so the bound switch returns to on
            // without any server call.
            setPositiveButton(
                getString(SettingsStrings.KEEPING),
                object : DefaultDialogFragment.ButtonListener {
                    override fun onClick() {
                        viewModel.setNotificationFlag(true)
                    }
                }
            )

            // Releasing saves the withdrawal; on success the view model posts
            // notificationResultLive, which opens the released-date dialog.
            setNegativeButton(
                getString(SettingsStrings.RELEASE),
                object : DefaultDialogFragment.ButtonListener {
                    override fun onClick() {
                        viewModel.setNotificationServicePolicyAgreement(false)
                    }
                }
            )
        }.build().show(childFragmentManager, DIALOG_TAG)
    }

    companion object {
        /**
         * Both dialogs on this screen are shown under this one tag in childFragmentManager.
         */
        private const val DIALOG_TAG = "guide_dialog_message"
    }
}
